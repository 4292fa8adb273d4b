/*
 * Holds a JSON-mapped set of display values, flags and many optional PremiumProduct entries, each
 * read by Moshi under the key in its @Json annotation. Keys absent from the JSON fall back to the
 * constructor defaults, so every PremiumProduct slot becomes null and the flags and counters take
 * their listed values.
 */
package com.example.common.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Several JSON keys differ from the property names, such as first_free_detain for firstFreeDetain
 * and unsubscribePop for unsubscribe, so the wire format follows the annotations, not the names.
 * The var properties can be changed after parsing; the rest are read-only.
 */
@JsonClass(generateAdapter = true)
data class PremiumInfo(
    @Json(name = "showOdds")
    val showOdds: Long = 0,
    @Json(name = "closeAlpha")
    val closeAlpha: Float = 1f,
    @Json(name = "allProductIds")
    val allProductIds: List<String> = emptyList(),
    @Json(name = "turntable")
    val turntable: PremiumProduct? = null,
    @Json(name = "gift")
    val gift: PremiumProduct? = null,
    @Json(name = "isATest")
    var isATest: Boolean = true,
    @Json(name = "openTurntable")
    var openTurntable: Boolean = true,
    @Json(name = "openSubBtn")
    var openSubBtn: Int = 1,
    @Json(name = "cancelPayTimes")
    var cancelPayTimes: Int = 2,
    @Json(name = "openFirstAd")
    var openFirstAd: Int = 0,

    @Json(name = "normal1")
    val normal1: PremiumProduct? = null,
    @Json(name = "normal2")
    val normal2: PremiumProduct? = null,
    @Json(name = "normal3")
    val normal3: PremiumProduct? = null,
    @Json(name = "normal4")
    val normal4: PremiumProduct? = null,
    @Json(name = "normal5")
    val normal5: PremiumProduct? = null,
    @Json(name = "guide1")
    val guide1: PremiumProduct? = null,
    @Json(name = "guide2")
    val guide2: PremiumProduct? = null,
    @Json(name = "oldBanner")
    val oldBanner: PremiumProduct? = null,
    @Json(name = "newDay1")
    val newDay1: PremiumProduct? = null,
    @Json(name = "newDay2")
    val newDay2: PremiumProduct? = null,

    @Json(name = "sleepReport")
    val sleepReport: PremiumProduct? = null,

    @Json(name = "sleepReport2")
    val sleepReport2: PremiumProduct? = null,

    @Json(name = "nature")
    val nature: PremiumProduct? = null,

    @Json(name = "first_free_detain")
    val firstFreeDetain: PremiumProduct? = null,

    @Json(name = "sleepRisk")
    val sleepRisk: PremiumProduct? = null,

    @Json(name = "sleepRisk2")
    val sleepRisk2: PremiumProduct? = null,

    @Json(name = "unsubscribePop")
    val unsubscribe: PremiumProduct? = null,

    @Json(name = "unsubscribePop2")
    val unsubscribe2: PremiumProduct? = null,

    @Json(name = "oldNormalUnsubscribe")
    val oldNormalUnsubscribe: PremiumProduct? = null,
    @Json(name = "oldNormalUnsubscribe2")
    val oldNormalUnsubscribe2: PremiumProduct? = null,
)
