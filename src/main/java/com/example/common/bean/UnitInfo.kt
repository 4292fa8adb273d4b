/*
 * Moshi-serialized record of a unit; every field has a default, so any JSON key may be absent.
 */
package com.example.common.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnitInfo(
    @Json(name = "id")
    @JvmField val id: String = "",
    @Json(name = "kind")
    @JvmField val kind: String = "",
    @Json(name = "weight")
    @JvmField val weight: Int = 0,
)
