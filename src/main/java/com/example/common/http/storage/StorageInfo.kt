/*
 * Holds a batchNo, date and url read from JSON, each an empty string when its key is absent.
 */
package com.example.common.http.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorageInfo(
    @Json(name = "batchNo")
    val batchNo: String = "",
    @Json(name = "date")
    val date: String = "",
    @Json(name = "url")
    val url: String = ""
)
