/*
 * Request body with three required fields (dataType, isPeriod, times) and four strings that
 * default to empty; adjustId, deviceToken and userId are mutable, so they can be set after
 * construction.
 */
package com.example.common.http.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendFcmRequest (
    @Json(name = "dataType")
    val dataType: Int,
    @Json(name = "isPeriod")
    val isPeriod: Boolean,
    @Json(name = "times")
    val times: String,
    @Json(name = "otherParam")
    val otherParam: String = "",
    @Json(name = "adjustId")
    var adjustId: String = "",
    @Json(name = "deviceToken")
    var deviceToken: String = "",
    @Json(name = "userId")
    var userId: String = ""
)
