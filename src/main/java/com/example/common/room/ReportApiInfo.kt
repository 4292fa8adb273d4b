package com.example.common.room

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so the generated adapter accepts any subset of these keys and
 * fills in empty strings or 0 for the rest.
 */
@JsonClass(generateAdapter = true)
data class ReportApiInfo(

    @Json(name = "fileName")
    val fileName: String = "",

    @Json(name = "score")
    val score: Int = 0,

    @Json(name = "beginTime")
    val beginTime: Long = 0,

    @Json(name = "endTime")
    val endTime: Long = 0,

    @Json(name = "uploadTime")
    val uploadTime: String = "",

    @Json(name = "version")
    var version: Int = 0,

    @Json(name = "jsonUrl")
    val jsonUrl: String = "",

    @Json(name = "zipUrl")
    val zipUrl: String = ""
)
