/*
 * JSON request body with device, user, time zone, language and order fields; orderId and code have
 * defaults used when a JSON object omits them.
 */
package com.example.common.http.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FcmTokenRequest(
    @Json(name = "adjustId") val adjustId: String,
    @Json(name = "deviceToken") val deviceToken: String,
    @Json(name = "userId") val userId: String,
    @Json(name = "timeZone") val timeZone: String,
    @Json(name = "reportLanguage") val reportLanguage: String,
    @Json(name = "orderId") val orderId: String = "",
    @Json(name = "code") val code: String = "ta01"
)
