package app.view.animation

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

/** Settings that the screens share; only the ones that screens in the build read. */
object AlarmScreenTarget {
    /** The FAQ list's rows are split by a 1dp line. */
    @JvmField
    val FAQ_DIVIDER: DefaultDecoration.() -> Unit = { setDivider(1, true) }

    /** The guide's choice lists (needs, ages): the rows are 15dp apart. */
    @JvmField
    val GUIDE_DIVIDER: DefaultDecoration.() -> Unit = { setDivider(15, true) }

    /** The dream list: the rows are 12dp apart. */
    @JvmField
    val DREAM_DIVIDER: DefaultDecoration.() -> Unit = { setDivider(12, true) }

    /** The calendar grid: the day cells are 4dp apart, the edges too. */
    @JvmField
    val CALENDAR_DIVIDER: DefaultDecoration.() -> Unit = {
        setDivider(4, true)
        orientation = DividerOrientation.GRID
        startVisible = true
        endVisible = true
    }

    /** The risk list: the rows are 12dp apart. */
    @JvmField
    val RISK_DIVIDER: DefaultDecoration.() -> Unit = { setDivider(12, true) }

    /** The sound category list: the rows are 8dp apart. */
    @JvmField
    val SOUND_CATEGORY_DIVIDER: DefaultDecoration.() -> Unit = { setDivider(8, true) }
}
