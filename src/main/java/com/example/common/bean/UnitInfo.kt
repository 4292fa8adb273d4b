package com.example.common.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field has a default, so a JSON object missing any key still parses.
 */
@JsonClass(generateAdapter = true)
data class UnitInfo(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "kind")
    val kind: String = "",
    @Json(name = "weight")
    val weight: Int = 0,
)
