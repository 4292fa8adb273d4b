/*
 * Holds one risk event: timestamp, numeric type and text content, with zero and empty-string
 * defaults.
 */
package com.example.mysleep.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RiskInfo(
    @Json(name = "timestamp") val timestamp: Long = 0,
    @Json(name = "type") val type: Int = 0,
    @Json(name = "content") val content: String = ""
)
