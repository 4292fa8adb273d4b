package com.example.common.http

import app.home.AppContext
import config.Defaults
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * email and description have no defaults and are required; the rest fall back when absent.
 */
@JsonClass(generateAdapter = true)
data class PremiumFeedbackRequest(
    @Json(name = "email")
    val email: String,
    @Json(name = "description")
    val description: String,

    @Json(name = "deviceId")
    val deviceId: String = Defaults.idDefault,
    @Json(name = "title")
    val title: String = Defaults.textDefault,
    @Json(name = "pkg")
    val pkg: String = AppContext.context().packageName,
)
