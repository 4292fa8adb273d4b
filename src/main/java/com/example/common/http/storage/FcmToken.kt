package com.example.common.http.storage

import fg.Json
import fg.JsonClass

/**
 * If the key is absent, bindingSuccess falls back to false.
 */
@JsonClass(generateAdapter = true)
data class FcmToken(
    @Json(name = "bindingSuccess")
    val bindingSuccess: Boolean = false
)
