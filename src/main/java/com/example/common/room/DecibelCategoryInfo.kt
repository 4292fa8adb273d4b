/*
 * Holds one category's count and maximum decibel; Moshi generates its adapter, and missing keys
 * fall back to these defaults.
 */
package com.example.common.room

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DecibelCategoryInfo(
    //类别
    @Json(name = "category")
    val category: Int = -1,

    //次数
    @Json(name = "count")
    val count: Int = 0,

    //最大分贝
    @Json(name = "maxDecibel")
    val maxDecibel: Float = 0f
)
