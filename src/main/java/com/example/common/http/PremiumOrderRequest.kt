package com.example.common.http

import app.home.AppContext
import config.Defaults
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Kotlin property names differ from the JSON keys; serialization uses the annotated names.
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
    val version : String         = Defaults.textDefault,
    @Json(name = "pkgName")
    val packName : String        = AppContext.context().packageName,
    @Json(name = "environmentId")
    val environment : String     = Defaults.environmentDefault,
    @Json(name = "deviceNo")
    val dev : String             = Defaults.r_dev,
    @Json(name = "gaNo")
    val gaid : String            = Defaults.gaidDefault,
    @Json(name = "adidCode")
    val adid : String            = Defaults.idDefault,

    )
