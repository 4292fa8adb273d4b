/*
 * Wraps one optional QueryVipInfo under the "data" key of a StorageResult.
 */
package com.example.common.http.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryVipInfoData(
    @Json(name = "data")
    val data: QueryVipInfo? = null
) : StorageResult()
