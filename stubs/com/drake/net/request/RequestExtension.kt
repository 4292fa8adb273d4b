// Stand-in for Net's request extensions (com.drake.net.request, not served): the converter that a
// request carries as its tag, else NetConfig's.
package com.drake.net.request

import com.drake.net.convert.NetConverter
import com.drake.net.NetConfig
import okhttp3.Request

fun Request.converter(): NetConverter = tag(NetConverter::class.java) ?: NetConfig.converter
