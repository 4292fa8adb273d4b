package com.example.common.http

import android.os.Build

import app.home.AppContext

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.result.TextStyles

/**
 * Any key missing from the JSON takes the default below. Most defaults are read from
 * TextStyles when the object is built, not when the class loads.
 */
@JsonClass(generateAdapter = true)
data class PremiumUserRequest(

    @Json(name = "adjustCode")
    val adjust: String = TextStyles.quoteFont.value as String,

    @Json(name = "carrierSerial")
    val carrier: String = TextStyles.numberFont.value as String,

    @Json(name = "deviceNo")
    val dev: String = TextStyles.displayFont.value as String,

    @Json(name = "deviceCode")
    val devicetype: String = Build.MODEL,

    @Json(name = "fbId")
    val fb: String = TextStyles.linkFont.value as String,

    @Json(name = "firebaseAppinstanceType")
    val firebas: String = TextStyles.captionFont.value as String,

    @Json(name = "firstSeen")
    val firstTs: String = TextStyles.labelFont.value as String,

    @Json(name = "gaNo")
    val gaid: String = TextStyles.overlineFont.value as String,

    @Json(name = "labelCode")
    val label: String = "",


    @Json(name = "languageType")
    val languageName: String = TextStyles.headlineFont.value as String,

    @Json(name = "lastSeenType")
    val lastTs: String = TextStyles.codeFont.value as String,

    @Json(name = "osVersionType")
    val osversion: String = TextStyles.titleFont.value as String,

    @Json(name = "platformCode")
    val plat: String = "android",

    @Json(name = "region")
    val region: String = TextStyles.bodyFont.value as String,

    @Json(name = "versionType")
    val version: String = TextStyles.subtitleFont.value as String,

    @Json(name = "pkgName")
    val pkgName: String = AppContext.application().packageName
)
