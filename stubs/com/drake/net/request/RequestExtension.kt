// Stand-in for Net's request extensions (com.drake.net.request, not served): the converter that a
// request carries as its tag, else NetConfig's (net.garrobex.NetworkConfig).
package com.drake.net.request

import com.drake.net.convert.NetConverter
import net.garrobex.NetworkConfig
import okhttp3.Request

fun Request.converter(): NetConverter = tag(NetConverter::class.java) ?: NetworkConfig.converter
