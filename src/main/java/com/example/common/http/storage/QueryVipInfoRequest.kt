/*
 * Holds the body of a VIP info query, in which the three identifiers are required and code has a
 * default.
 */
package com.example.common.http.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryVipInfoRequest(
    @Json(name = "adjustId")
    val adjustId: String,
    @Json(name = "deviceToken")
    val deviceToken: String,
    @Json(name = "userId")
    val userId: String,
    @Json(name = "code")
    val code: String = "ta01",
)
