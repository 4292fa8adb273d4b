/*
 * Moshi-mapped group of AudioInfo entries with an icon, id, name, type and a show flag.
 */
package com.example.common.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Missing keys take these defaults, so show defaults to true.
 */
@JsonClass(generateAdapter = true)
data class HomeGroup(
    @Json(name = "audioList")
    val audioList: List<AudioInfo> = emptyList(),
    @Json(name = "groupIcon")
    val groupIcon: String = "",
    @Json(name = "groupId")
    val groupId: String = "",
    @Json(name = "groupName")
    val groupName: String = "",
    @Json(name = "groupType")
    val groupType: Int = 0,
    @Json(name = "show")
    val show: Boolean = true
)
