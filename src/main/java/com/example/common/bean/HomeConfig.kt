/*
 * Holds a list of article strings and a list of HomeGroup entries, both empty by default.
 */
package com.example.common.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeConfig(
    @Json(name = "articles")
    val articles: List<String> = emptyList(),

    @Json(name = "groupList")
    val groupList: List<HomeGroup> = emptyList()

)
