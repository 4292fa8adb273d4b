/*
 * A response wrapper that adds an optional FcmToken under "data" to StorageResult's fields.
 */
package com.example.common.http.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FcmTokenData(
    @Json(name = "data")
    val data: FcmToken? = null
) : StorageResult()
