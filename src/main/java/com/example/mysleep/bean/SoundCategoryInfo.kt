package com.example.mysleep.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 音类别信息
 * @param soundType 音频类别标识
 * @param originCategory 原始类别
 * @param score 分类置信度
 * @param decibel 音强（db）
 */
@JsonClass(generateAdapter = true)
data class SoundCategoryInfo(
    @Json(name = "soundType")
    val soundType:Int = 0,
    @Json(name = "originCategory")
    val originCategory:String = "",
    @Json(name = "score")
    val score:Float = 0f,
    @Json(name = "decibel")
    val decibel: Float = 0f
)
