/*
 * Holds four integer sub-scores of a sleep result, each required in JSON under the same name as
 * its property.
 */
package com.example.mysleep.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SleepScoreData(
    @Json(name = "shockScore")
    val shockScore: Int,
    @Json(name = "fallAsleepScore")
    val fallAsleepScore: Int,
    @Json(name = "lightAndDeepScore")
    val lightAndDeepScore: Int,
    @Json(name = "deepDurationScore")
    val deepDurationScore: Int
)
