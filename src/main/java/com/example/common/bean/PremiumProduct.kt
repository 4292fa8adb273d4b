/*
 * Holds the price and offer fields of one product as read from JSON, with defaults for any absent
 * key. The two effective properties pick between the base ids and the over-20 ids from a stored
 * age, which is read again on every access.
 */
package com.example.common.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.home.AppContext

/**
 * 价格商品
 * @param offer 基准offerId
 * @param offerId 单独的offerId
 */
@JsonClass(generateAdapter = true)
data class PremiumProduct(
    //基准offerId
    @Json(name = "offer")
    val offer: String = "",
    ////单独的offerId
    @Json(name = "offerId")
    val offerId: String? = null,
    @Json(name = "offerTitle")
    val offerTitle: String = "",
    @Json(name = "offerDescription")
    val offerDescription: String = "",
    @Json(name = "originalProductId")
    val originalProductId: String = "",

    @Json(name = "productDescription")
    val productDescription: String = "",
    @Json(name = "productId")
    val productId: String = "",
    @Json(name = "productTitle")
    val productTitle: String = "",
    @Json(name = "bottomBtnTitle")
    val bottomBtnTitle: String = "",
    @Json(name = "productType")
    val productType: Int = 0,
    @Json(name = "showPriceType")
    val showPriceType: Int = 0,
    @Json(name = "subBtnTitle")
    val subBtnTitle: String = "",
    //20岁以上
    @Json(name = "over20ProductId")
    val over20ProductId: String = "",
    @Json(name = "over20OfferId")
    val over20OfferId: String? = null,
) {

    /**
     * 获取offerId，年龄大于20时优先使用非空白的over20OfferId
     */
    val effectiveOfferId: String?
        get() {
            // The age is fetched under "GUIDE_CHOSEN_AGE" with 20 passed alongside. An age of
            // exactly 20 fails the check and keeps the base ids.
            val age = AppContext.getInt(
                20,
                "GUIDE_CHOSEN_AGE",
            )
            // For example, with age 25, over20OfferId "" or null falls back to offerId, and "X"
            // returns "X". The result can still be null when offerId is null.
            return if (age > 20) over20OfferId?.ifBlank { offerId } ?: offerId else offerId
        }

    /**
     * 获取productId，年龄大于20时优先使用非空白的over20ProductId
     */
    val effectiveProductId: String
        get() {
            val age = AppContext.getInt(
                20,
                "GUIDE_CHOSEN_AGE",
            )
            // For example, with age 30, over20ProductId "   " yields productId. Since both fields
            // are non-null, the result is never null.
            return if (age > 20) over20ProductId.ifBlank { productId } else productId
        }
}
