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

    /** The start-tracking click's parameter: where it came from (the good-dream guide dialog). */
    @JvmField
    val SLEEP_GUIDE: android.os.Bundle.() -> Unit = { putString("from", "1030guide") }

    /** The start-tracking click's parameter: the sleep goals dialog. */
    @JvmField
    val SLEEP_GOAL: android.os.Bundle.() -> Unit = { putString("from", "sleepgoal") }

    /** The rewarded ad's parameter: the unlock dialog's placement. */
    @JvmField
    val REWARDED_AD: android.os.Bundle.() -> Unit = { putString("from", "sleepvideo") }

    /** The alarm switch's notification-permission answer (CheckedChangeHandler 0): the alarm is stored already, nothing more to do. */
    @JvmField
    val ALARM: (Boolean) -> Unit = { }

    /** The sleep button's click event (ClickAction 7): no parameters. */
    @JvmField
    val EMPTY_PARAMS: android.os.Bundle.() -> Unit = { }
}
