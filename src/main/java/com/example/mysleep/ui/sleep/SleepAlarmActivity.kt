/*
 * Fills two wheels with 0 to 23 and 0 to 59, scrolls them to the stored hour and minute, and wires
 * both buttons to PremiumHelper.route(5).
 */
package com.example.mysleep.ui.sleep

import android.graphics.Typeface
import android.os.Bundle
import app.databinding.WheelPickerBinding
import app.home.AppContext
import app.premium2.AlarmHelper
import app.sleep.WheelScrollRunnable
import app.sleep.nav.PremiumHelper
import com.bestsleeptrack.clockapp.R
import com.example.mysleep.view.wheel.WheelView
import formatter.WheelTextFormatter
import ui.activity.BaseActivity

/**
 * Pre-sleep step: the wake-up time on two wheels (hours, minutes), opened at the stored alarm
 * (8:30 when unset). OK stores it, turns the alarm on and goes on; the other button goes on
 * without an alarm change.
 */
class SleepAlarmActivity : BaseActivity() {
    override fun getLayoutResId(): Int = R.layout.activity_sleep_alarm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val picker = binding<WheelPickerBinding>()
        for (wheel in listOf(picker.leftWheel, picker.rightWheel)) {
            wheel.textFormatter = WheelTextFormatter()
            WheelView.setTypeface(wheel, Typeface.DEFAULT_BOLD)
        }
        // Both lists start at 0, so a wheel's selected position equals its value: position 7 on
        // the left wheel is hour 7.
        picker.leftWheel.setData((0..23).toList())
        picker.rightWheel.setData((0..59).toList())
        // post runs the scroll after onCreate returns, once the wheels are attached and laid out.
        // 8 and 30 are the defaults when nothing is stored.
        picker.leftWheel.post(WheelScrollRunnable(this, AppContext.getInt(8, "ALARM_HOUR"), 0))
        picker.rightWheel.post(WheelScrollRunnable(this, AppContext.getInt(30, "ALARM_MINUTE"), 1))
        AppContext.setTrackedClickListener(picker.confirmButton) {
            // The choice goes both to AlarmHelper's fields and to storage, so the running app and
            // a later launch see the same time.
            AlarmHelper.alarmHour = picker.leftWheel.selectedPosition
            AlarmHelper.alarmMinute = picker.rightWheel.selectedPosition
            AppContext.putInt(AlarmHelper.alarmHour, "ALARM_HOUR")
            AppContext.putInt(AlarmHelper.alarmMinute, "ALARM_MINUTE")
            AppContext.putBoolean("ALARM_ENABLE", true)
            PremiumHelper.routeAndFinish(this, PremiumHelper.route(5))
        }
        AppContext.setTrackedClickListener(picker.titleText) {
            PremiumHelper.routeAndFinish(this, PremiumHelper.route(5))
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
