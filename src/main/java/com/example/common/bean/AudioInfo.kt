/*
 * Holds one audio entry and its remixes as read from JSON, and derives display text and VIP checks
 * from those fields. checked is local state that the JSON adapter never reads or writes.
 */
package com.example.common.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.home.AppContext

import java.io.Serializable
import java.util.concurrent.TimeUnit

@JsonClass(generateAdapter = true)
data class AudioInfo(
    @Json(name = "audioType")
    @JvmField val audioType: Int = 0,

    @Json(name = "subGroupName")
    @JvmField val subGroupName: String = "",

    @Json(name = "bgSelectColor")
    @JvmField val bgSelectColor: String = "",

    @Json(name = "audioDetail")
    @JvmField var audioDetail: String = "",

    @Json(name = "audioIcon")
    @JvmField val audioIcon: String = "",

    @Json(name = "audioName")
    @JvmField val audioName: String = "",

    @Json(name = "audioTitle")
    @JvmField var audioTitle: String = "",

    @Json(name = "flagString")
    @JvmField val flagString: String = "",

    @Json(name = "groupId")
    @JvmField val groupId: String = "",

    @Json(name = "needVip")
    @JvmField val needVip: Boolean = false,

    /**
     * 时长 ms
     */
    @Json(name = "duration")
    @JvmField val duration: Long = 0L,

    @Json(name = "remixList")
    @JvmField var remixList: List<RemixInfo> = emptyList(),

    // 仅本地使用，不参与 JSON 序列化
    @Json(ignore = true)
    @JvmField var checked: Boolean = false

) : Serializable{

    /** A copy under another sub group (the favourites keep theirs under "Favorites"). */
    fun withSubGroup(subGroupName: String): AudioInfo = copy(subGroupName = subGroupName)

    /**
     * Exact string match on each remix's audioPath; an empty list gives false.
     */
    fun hasRemixWithPath(audioPath: String): Boolean =
        remixList.any { it.audioPath == audioPath }

    /**
     * Titles are de-duplicated in first-seen order and joined with ", ", so Rain, Wind, Rain gives
     * "Rain, Wind"; no remixes gives an empty string.
     */
    fun getRemixNames(): String {
        return remixList
            .map { it.audioTitle }
            .toSet()
            .joinToString()
    }

    fun getDurationText(): String {
        return if (duration == 0L) {
            ""
        } else {
            // Minutes are truncated, so 150000 ms gives "2 MIN" and 59999 ms gives "0 MIN"; the
            // format uses the default locale.
            String.format("%d MIN", TimeUnit.MILLISECONDS.toMinutes(duration))
        }
    }

    fun getExtraCountText(): String {
        // Counts remixes past the first three, so 5 remixes give "+2" and three or fewer give an
        // empty string.
        return if (remixList.size > 3) "+${remixList.size - 3}" else ""
    }

    /**
     * 根据索引判断对应的混音是否需要 VIP
     * 逻辑：
     * 1. 索引 >= 3 时，只要索引 3 及之后的混音中有一个需要 VIP，就返回 true
     * 2. 索引 < 3 时，直接返回该索引对应混音的 needVip 字段，越界时返回 null
     */
    fun isRemixVip(index: Int): Boolean? {
        // Every index of 3 or more gets the same answer, because only the position of the last VIP
        // remix matters. VIP flags F,F,F,F,T give lastVipIndex 4, so true. A VIP only at 1 gives
        // 1, so false. An empty list gives -1, so false.
        return if (index >= 3) {
            // 索引 3 及之后，检查余下的是否包含 VIP
            val lastVipIndex = remixList.indexOfLast { it.needVip }
            lastVipIndex >= 3
        } else {
            // 前三个位置，直接查看原始标记
            remixList.getOrNull(index)?.needVip
        }
    }

    fun isPlayable(): Boolean {
        // 原声需要 VIP 且未解锁，或任一混音需要 VIP、非试听且未解锁时返回 true
        return if (needVip && !AppContext.getBoolean("audio_${audioName}", false)) {
            true
        } else {
            // 检查混音
            remixList.any {
                it.needVip && !it.trial && !AppContext.getBoolean("audio_${it.audioPath}", false)
            }
        }
    }
}
