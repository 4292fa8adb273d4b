/*
 * JSON model whose orderId reads the newOrderId key, defaulting to empty.
 */
package com.example.common.http.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryOrder(
    @Json(name = "newOrderId") val orderId: String = ""
)
