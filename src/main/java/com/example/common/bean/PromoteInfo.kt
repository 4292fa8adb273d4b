package com.example.common.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so the default-constructor path can fill any key missing from the
 * JSON.
 */
@JsonClass(generateAdapter = true)
data class PromoteInfo(
    @Json(name = "name")
    val name: String = "",
    @Json(name = "open")
    val open: Boolean = false,
    @Json(name = "unitList")
    val unitList: List<UnitInfo> = emptyList()
)
