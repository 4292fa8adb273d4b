/*
 * Holds one apnea event's duration and timestamp, each defaulting to zero when absent.
 */
package com.example.mysleep.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApneaInfo(
    @Json(name = "duration") val duration: Long = 0,
    @Json(name = "timestamp") val timestamp: Long = 0
)
