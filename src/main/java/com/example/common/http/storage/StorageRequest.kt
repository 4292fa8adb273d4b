/*
 * Request body carrying uid and type, which default to empty and "ta".
 */
package com.example.common.http.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorageRequest(
    @Json(name = "uid") val uid: String = "",
    @Json(name = "type") val type: String = "ta"
)
