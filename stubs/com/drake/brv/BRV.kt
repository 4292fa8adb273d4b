package com.drake.brv

/** Stand-in for BRV's settings object: the data binding variable id that items get their model in (-1: none). */
object BRV {
    @JvmStatic
    var modelId: Int = -1
}
