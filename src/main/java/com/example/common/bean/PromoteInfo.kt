/*
 * Holds a name, an on/off flag and a UnitInfo list, which default to empty, false and an empty
 * list.
 */
package com.example.common.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoteInfo(
    @Json(name = "name")
    @JvmField val name: String = "",
    @Json(name = "open")
    @JvmField val open: Boolean = false,
    @Json(name = "unitList")
    @JvmField val unitList: List<UnitInfo> = emptyList()
)
