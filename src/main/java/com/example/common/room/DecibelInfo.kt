package com.example.common.room

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 分贝数
 */
@JsonClass(generateAdapter = true)
data class DecibelInfo(
    @Json(name = "decibel")
    var decibel: Float = 0f,

    @Json(name = "status")
    var status: Int = 0,

    //当前在哪个分贝等级
    @Json(name = "category")
    var category: Int = -1,

    @Json(name = "timestamp")
    var timestamp: Long = 0,

    @Json(name = "max")
    var max: Float = 0f,

    @Json(name = "min")
    var min: Float = 0f,

    //每个等级vs 次数
    @Json(name = "categoryList")
    var categoryList: List<DecibelCategoryInfo> = emptyList(),

    @Json(ignore = true)
    val id: Long = 0L
)
