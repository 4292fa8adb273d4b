/*
 * Request body whose authId and batchNo are sent as "auth_id" and "batch_no", each empty when
 * absent.
 */
package com.example.common.http.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorageCommonRequest(
    @Json(name = "auth_id")
    val authId: String = "",
    @Json(name = "batch_no")
    val batchNo: String = ""
)
