/*
 * Request body with nullable adid and deviceId and a platform that defaults to "google" when
 * omitted.
 */
package com.example.common.http.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryOrderRequest(
    @Json(name = "adid") val adid: String?,
    @Json(name = "deviceId") val deviceId: String?,
    @Json(name = "platform") val platform: String = "google",
)
