/*
 * Holds the JSON "data" array as a list of ReportApiInfo, empty when the key is absent, within a
 * StorageResult.
 */
package com.example.common.http.storage

import com.example.common.room.ReportApiInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportListData(
    @Json(name = "data")
    val data: List<ReportApiInfo> = emptyList()
) : StorageResult()
