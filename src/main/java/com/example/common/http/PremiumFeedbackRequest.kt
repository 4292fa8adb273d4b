package com.example.common.http

import app.home.AppContext
import config.Defaults
import fg.j_2
import fg.m_2

/**
 * email and description have no defaults and are required; the rest fall back when absent.
 */
@m_2(generateAdapter = true)
data class PremiumFeedbackRequest(
    @j_2(name = "email")
    val email: String,
    @j_2(name = "description")
    val description: String,

    @j_2(name = "deviceId")
    val deviceId: String = Defaults.idDefault,
    @j_2(name = "title")
    val title: String = Defaults.textDefault,
    @j_2(name = "pkg")
    val pkg: String = AppContext.context().packageName,
)
