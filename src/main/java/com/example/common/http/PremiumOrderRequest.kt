package com.example.common.http

import app.home.AppContext
import config.Defaults
import fg.j_2
import fg.m_2

/**
 * The Kotlin property names differ from the JSON keys; serialization uses the annotated names.
 */
@m_2(generateAdapter = true)
data class PremiumOrderRequest(
    @j_2(name = "priceAmountMicrosNum")
    val amount : String,
    @j_2(name = "priceCurrencyCodeNum")
    val currency : String,
    @j_2(name = "orderName")
    val order : String,
    @j_2(name = "productNo")
    val product : String,
    @j_2(name = "purchaseToken")
    val purchase : String,
    @j_2(name = "purchaseOrderId")
    val purchaseOrderId : String,

    @j_2(name = "versionNo")
    val version : String         = Defaults.textDefault,
    @j_2(name = "pkgName")
    val packName : String        = AppContext.context().packageName,
    @j_2(name = "environmentId")
    val environment : String     = Defaults.environmentDefault,
    @j_2(name = "deviceNo")
    val dev : String             = Defaults.r_dev,
    @j_2(name = "gaNo")
    val gaid : String            = Defaults.gaidDefault,
    @j_2(name = "adidCode")
    val adid : String            = Defaults.idDefault,

    )
