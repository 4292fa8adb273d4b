/*
 * Settings screen for a sleep reminder: onCreate fills an hour wheel with 0–23 and a minute wheel
 * with 0–59 in bold and attaches listeners, and onResume reloads the on/off state and the saved
 * time from AppPrefs each time the screen comes back. The hour wheel is paired with index 0 and
 * the minute wheel with index 1, both in their selection listeners and in the scroll tasks posted
 * on resume.
 */
package com.example.mysleep.ui

import android.graphics.Typeface
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import ui.activity.BaseActivity
import com.bestsleeptrack.clockapp.R
import com.example.mysleep.view.wheel.WheelView
import app.databinding.SleepSettingBaseBinding
import formatter.WheelTextFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.home.AppContext as AppPrefs
import app.task.CheckedChangeHandler
import app.reminder.SleepReminderScheduler
import app.task.SleepReminderWheelListener
import app.task.SleepReminderWheelScrollTask

class SleepReminderActivity : BaseActivity() {
    @JvmField var reminderJob: Job? = null

    override fun getLayoutResId(): Int = R.layout.activity_sleep_reminder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding<SleepSettingBaseBinding>().run {
            wheelHour.setData(mutableListOf<Int>().apply { (0..23).forEach { add(it) } })
            wheelHour.textFormatter = WheelTextFormatter()
            WheelView.setTypeface(wheelHour, Typeface.DEFAULT_BOLD)
            wheelMinute.setData(mutableListOf<Int>().apply { (0..59).forEach { add(it) } })
            wheelMinute.textFormatter = WheelTextFormatter()
            WheelView.setTypeface(wheelMinute, Typeface.DEFAULT_BOLD)
            swStatus.setOnCheckedChangeListener(CheckedChangeHandler(this@SleepReminderActivity, 2))
            wheelHour.setOnItemSelectedListener(SleepReminderWheelListener(this@SleepReminderActivity, 0))
            wheelMinute.setOnItemSelectedListener(SleepReminderWheelListener(this@SleepReminderActivity, 1))
        }
    }

    /**
     * Runs SleepReminderScheduler.schedule in lifecycleScope, so the work is cancelled when the
     * activity is destroyed, and returns the Job so a caller can keep it, for example in
     * reminderJob.
     */
    fun launchReminderCoroutine(): Job = lifecycleScope.launch { SleepReminderScheduler.schedule() }

    override fun onResume() {
        super.onResume()
        // The reminder counts as off until the option has been stored.
        val isEnabled: Boolean = AppPrefs.getBoolean("OPTION_SLEEP_REMINDER", false)
        binding<SleepSettingBaseBinding>().run {
            tvStatus.text = this@SleepReminderActivity.getString(if (isEnabled) R.string.on else R.string.off)
            swStatus.isChecked = isEnabled
            // With nothing saved the wheels go to hour 23 and minute 30, that is 23:30.
            val savedHour = AppPrefs.getInt(23, "SLEEP_REMINDER_HOUR")
            // The scroll is posted to the wheel rather than run inline, so it happens on a later
            // UI-thread pass after onResume returns.
            wheelHour.post(SleepReminderWheelScrollTask(this@SleepReminderActivity, savedHour, 0))
            val savedMinute = AppPrefs.getInt(30, "SLEEP_REMINDER_MINUTE")
            wheelMinute.post(
                SleepReminderWheelScrollTask(
                    this@SleepReminderActivity,
                    savedMinute,
                    1
                )
            )
        }
    }

    companion object {
        const val DEFAULT_RESULT_CODE: Int = 0
    }
}
