/*
 * A request body carrying an integer dataType and a deviceToken string, both required.
 */
package com.example.common.http.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelFcmRequest(
    @Json(name = "dataType")
    val dataType: Int,

    @Json(name = "deviceToken")
    val deviceToken: String
)
