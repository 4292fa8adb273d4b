package app.view.animation

import com.drake.brv.DefaultDecoration

/** Settings that the screens share; only the ones that screens in the build read. */
object AlarmScreenTarget {
    /** The FAQ list's rows are split by a 1dp line. */
    @JvmField
    val FAQ_DIVIDER: DefaultDecoration.() -> Unit = { setDivider(1, true) }
}
