/*
 * JSON body for a purchase order. Six purchase fields must be supplied, and six more default to
 * TextStyles values cast to String or to the app package name, read when the object is built.
 */
package com.example.common.http

import app.home.AppContext
import app.result.TextStyles
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Property names differ from the JSON keys, so amount is written as priceAmountMicrosNum and
 * packName as pkgName. A non-String TextStyles value makes the default's cast throw.
 */
@JsonClass(generateAdapter = true)
data class PremiumOrderRequest(
    @Json(name = "priceAmountMicrosNum")
    val amount : String,
    @Json(name = "priceCurrencyCodeNum")
    val currency : String,
    @Json(name = "orderName")
    val order : String,
    @Json(name = "productNo")
    val product : String,
    @Json(name = "purchaseToken")
    val purchase : String,
    @Json(name = "purchaseOrderId")
    val purchaseOrderId : String,

    @Json(name = "versionNo")
    val version : String         = TextStyles.subtitleFont.value as String,
    @Json(name = "pkgName")
    val packName : String        = AppContext.context().packageName,
    @Json(name = "environmentId")
    val environment : String     = TextStyles.buttonFont.value as String,
    @Json(name = "deviceNo")
    val dev : String             = TextStyles.displayFont.value as String,
    @Json(name = "gaNo")
    val gaid : String            = TextStyles.overlineFont.value as String,
    @Json(name = "adidCode")
    val adid : String            = TextStyles.quoteFont.value as String,

    )
