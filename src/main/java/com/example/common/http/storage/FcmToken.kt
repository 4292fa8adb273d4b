/*
 * A response payload whose single bindingSuccess flag defaults to false when omitted.
 */
package com.example.common.http.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FcmToken(
    @Json(name = "bindingSuccess")
    val bindingSuccess: Boolean = false
)
