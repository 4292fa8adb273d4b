package com.example.common.http

import android.os.Build

import app.home.AppContext

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import defaults.PremiumDefaults

/**
 * Any key missing from the JSON takes the default below. Most defaults are read from
 * PremiumDefaults when the object is built, not when the class loads.
 */
@JsonClass(generateAdapter = true)
data class PremiumUserRequest(

    @Json(name = "adjustCode")
    val adjust: String = PremiumDefaults.rAdjust,

    @Json(name = "carrierSerial")
    val carrier: String = PremiumDefaults.r_carrier,

    @Json(name = "deviceNo")
    val dev: String = PremiumDefaults.r_dev,

    @Json(name = "deviceCode")
    val devicetype: String = Build.MODEL,

    @Json(name = "fbId")
    val fb: String = PremiumDefaults.rFb,

    @Json(name = "firebaseAppinstanceType")
    val firebas: String = PremiumDefaults.r_firebas,

    @Json(name = "firstSeen")
    val firstTs: String = PremiumDefaults.rFirstTs,

    @Json(name = "gaNo")
    val gaid: String = PremiumDefaults.rGaid,

    @Json(name = "labelCode")
    val label: String = "",


    @Json(name = "languageType")
    val languageName: String = PremiumDefaults.r_languageName,

    @Json(name = "lastSeenType")
    val lastTs: String = PremiumDefaults.rLastTs,

    @Json(name = "osVersionType")
    val osversion: String = PremiumDefaults.rOsVersion,

    @Json(name = "platformCode")
    val plat: String = "android",

    @Json(name = "region")
    val region: String = PremiumDefaults.r_region,

    @Json(name = "versionType")
    val version: String = PremiumDefaults.rVersion,

    @Json(name = "pkgName")
    val pkgName: String = AppContext.application().packageName
)
