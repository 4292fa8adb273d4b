// Stand-in for BRV's DividerOrientation (com.drake.brv.annotaion, sic, not served).
package com.drake.brv.annotaion

enum class DividerOrientation {
    VERTICAL,
    HORIZONTAL,
    GRID,
}
