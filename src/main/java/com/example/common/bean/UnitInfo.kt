package com.example.common.bean

import fg.j_2
import fg.m_2

/**
 * Every field has a default, so a JSON object missing any key still parses.
 */
@m_2(generateAdapter = true)
data class UnitInfo(
    @j_2(name = "id")
    val id: String = "",
    @j_2(name = "kind")
    val kind: String = "",
    @j_2(name = "weight")
    val weight: Int = 0,
)
