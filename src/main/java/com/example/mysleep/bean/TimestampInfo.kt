/*
 * Pairs a timing node with a millisecond timestamp that defaults to the current time; maybeWake
 * never enters JSON.
 */
package com.example.mysleep.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimestampInfo(
    @Json(name = "timingNode") var timingNode: Int = 0,
    @Json(name = "timestamp") val timestamp: Long = System.currentTimeMillis(),
    @Json(ignore = true) val maybeWake: Boolean = false,
) {
}
