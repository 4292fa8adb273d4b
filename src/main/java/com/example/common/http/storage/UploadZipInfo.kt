/*
 * Holds one integer version field, defaulting to 0, under the JSON name version.
 */
package com.example.common.http.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadZipInfo(
    @Json(name = "version") val version: Int = 0
)
