/*
 * Response wrapper holding an optional HistoryOrder under data, extending StorageResult.
 */
package com.example.common.http.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryOrderData(
    @Json(name = "data") val data: HistoryOrder? = null
) : StorageResult()
