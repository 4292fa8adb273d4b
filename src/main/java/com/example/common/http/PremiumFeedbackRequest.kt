/*
 * JSON body for a feedback request. Email and description are required, while deviceId, title and
 * pkg fall back to TextStyles values cast to String and to the app package name, evaluated each
 * time a default is used.
 */
package com.example.common.http

import app.home.AppContext
import app.result.TextStyles
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PremiumFeedbackRequest(
    @Json(name = "email")
    val email: String,
    @Json(name = "description")
    val description: String,

    @Json(name = "deviceId")
    val deviceId: String = TextStyles.quoteFont.value as String,
    @Json(name = "title")
    val title: String = TextStyles.subtitleFont.value as String,
    @Json(name = "pkg")
    val pkg: String = AppContext.context().packageName,
)
