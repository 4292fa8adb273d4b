/*
 * Describes one recorded sound and derives a quietness flag, category ids and weights from its
 * category entries. When typeList is empty, the helpers fall back to one entry built from
 * soundType and originCategory.
 */
package com.example.mysleep.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SoundInfo(
    @Json(name = "soundType") var soundType: Int = 0,
    @Json(name = "originCategory") var originCategory: String = "",
    @Json(name = "timestamp") var timestamp: Long = 0,
    @Json(name = "path") var path: String = "",
    @Json(name = "avgDecibel") var avgDecibel: Int = 0,
    @Json(name = "typeList") var typeList: List<SoundCategoryInfo> = emptyList(),
    @Json(name = "categories") var categories: List<Int> = emptyList()
) {
    /**
     * The fallback entry is set to 30 decibels, which is not below 30, so an empty typeList counts
     * as quiet.
     */
    fun isQuiet() = getValidTypes().none { it.decibel < 30 }

    fun getValidTypes() = (typeList.ifEmpty {
        listOf(SoundCategoryInfo(soundType, originCategory, decibel = 30f))
    }).filter {
        it.soundType != -1
    }

    fun getCategoryIds() = categories.ifEmpty {
        getValidTypes().map { it.soundType }
    }

    /**
     * Reads typeList directly, so an empty list sums to 0. A matching entry with score 0.5 adds
     * 50, and each other entry adds 1.
     */
    fun sumWeightsOf(vararg type: Int) = typeList.sumOf {
        if (it.soundType in type) {
            (it.score * 100).toInt() // 扩大100倍，防止被归零
        } else {
            1
        }
    }

    // At most the two most frequent categories
    fun getDistinctCategories() = categories.ifEmpty {
        // Ties keep the order in which each type first appears, because groupBy preserves
        // insertion order and the sort is stable.
        getValidTypes().groupBy {
            it.soundType
        }.values.sortedByDescending {
            it.size
        }.mapNotNull {
            it.firstOrNull()?.soundType
        }.take(2)
    }
}
