package com.example.mysleep.bean

import fg.Json
import fg.JsonClass

@JsonClass(generateAdapter = true)
data class TimestampInfo(
    @Json(name = "timingNode") var timingNode: Int = 0,
    @Json(name = "timestamp") val timestamp: Long = System.currentTimeMillis(),
    @Json(ignore = true) val maybeWake: Boolean = false,
) {
}
