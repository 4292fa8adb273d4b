/*
 * Response envelope holding a StorageInfo list under data, empty by default, plus inherited
 * fields.
 */
package com.example.common.http.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorageList(
    @Json(name = "data") val data: List<StorageInfo> = emptyList(),
) : StorageResult()
