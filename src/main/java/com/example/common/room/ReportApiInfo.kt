/*
 * Describes a reported file record with a score, a time range, a version and URLs. A
 * Moshi-generated adapter parses it and falls back to these defaults for missing keys; @JvmField
 * exposes each property as a plain Java field with no getters.
 */
package com.example.common.room

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportApiInfo(

    @Json(name = "fileName")
    @JvmField val fileName: String = "",

    @Json(name = "score")
    @JvmField val score: Int = 0,

    @Json(name = "beginTime")
    @JvmField val beginTime: Long = 0,

    @Json(name = "endTime")
    @JvmField val endTime: Long = 0,

    @Json(name = "uploadTime")
    @JvmField val uploadTime: String = "",

    @Json(name = "version")
    @JvmField var version: Int = 0,

    @Json(name = "jsonUrl")
    @JvmField val jsonUrl: String = "",

    @Json(name = "zipUrl")
    @JvmField val zipUrl: String = ""
)
