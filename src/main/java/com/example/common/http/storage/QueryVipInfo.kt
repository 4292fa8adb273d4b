/*
 * Holds one VIP subscription record that QueryVipInfoJsonAdapter reads from and writes to JSON,
 * with each property bound to the JSON key of the same name.
 */
package com.example.common.http.storage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so any key may be missing from the JSON, and the adapter then
 * builds the object through the defaults constructor.
 */
@JsonClass(generateAdapter = true)
data class QueryVipInfo(
    @Json(name = "adjustId")
    val adjustId: String = "",
    @Json(name = "expirationTime")
    val expirationTime: Long = 0,
    @Json(name = "unSubscribeTime")
    val unSubscribeTime: Long = 0,
    @Json(name = "numberOfDaysExpired")
    val numberOfDaysExpired: Int = 0,
    @Json(name = "numberOfDaysUnsubscribe")
    val numberOfDaysUnsubscribe: Int = 0,
    @Json(name = "originalOrderId")
    val originalOrderId: String = "",
    @Json(name = "productId")
    val productId: String = "",
    @Json(name = "subscribeStatus")
    val subscribeStatus: Int = 0,
    @Json(name = "userId")
    val userId: String = "",
    @Json(name = "boolRefresh")
    val boolRefresh: Boolean = false
)
