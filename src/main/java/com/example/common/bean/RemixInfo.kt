/*
 * Holds an audio title, icon, path, a selection color string, a VIP flag and a mutable volume
 * defaulting to 0.5; Moshi skips trial, and the class is Java-Serializable.
 */
package com.example.common.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RemixInfo(
    @Json(name = "audioTitle")
    val audioTitle: String = "",
    @Json(name = "audioIcon")
    val audioIcon: String = "",
    @Json(name = "audioPath")
    val audioPath: String = "",
    @Json(name = "bgSelectColor")
    val bgSelectColor: String = "",
    @Json(name = "needVip")
    val needVip: Boolean = false,
    @Json(name = "volume")
    var volume: Float = 0.5f,
    @Json(ignore = true)
    val trial: Boolean = false
): Serializable
