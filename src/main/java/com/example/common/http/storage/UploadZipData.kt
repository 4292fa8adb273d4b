/*
 * Response envelope whose data holds an optional UploadZipInfo, plus inherited fields.
 */
package com.example.common.http.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadZipData(
    @Json(name = "data") val data: UploadZipInfo? = null,
) : StorageResult()
