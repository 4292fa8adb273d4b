/*
 * Shared response fields code, message and msg, mutable with defaults, inherited by StorageList
 * and UploadZipData.
 */
package com.example.common.http.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class StorageResult(
    @Json(name = "code") var code: Int = 0,
    @Json(name = "message") var message: String = "",
    @Json(name = "msg") var msg: String = "",
)
