/*
 * Tests the sleep-goal dialog that MainActivity holds in premiumPromoDialog. confirmGoal stores a
 * bedtime and a wake time in AppContext, creates MainActivity so the dialog reads them, shows it
 * and presses OK. The tests then read the goal hours shown and the flags for the bedtime reminder
 * and the alarm. A goal under three hours is expected to toast sleep_goal_tips, keep the dialog
 * open and store neither flag.
 */
package app.dialog

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.home.AppContext
import backend.BackendServer
import com.bestsleeptrack.clockapp.R
import com.example.mysleep.ui.MainActivity
import com.example.mysleep.work.TestWorkManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The sleep-goal dialog on main: a goal under three hours is warned about, a valid one is stored as reminder and alarm. */
@RunWith(RobolectricTestRunner::class)
class SleepGoalsDialogTest {
    companion object {
        /** Before App start builds its HTTP clients: they keep the base URL they were built with. */
        @BeforeClass @JvmStatic
        fun startBackend() { BackendServer.start() }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContext.context = app
        BackendServer.start()
                TestWorkManager.install(app)
    }

    /** Shows main's goal dialog with the stored bedtime and wake time and presses OK. */
    private fun confirmGoal(bedHour: Int, wakeHour: Int): SleepGoalsDialog {
        // Both minutes are set to 0, so the goal is a whole number of hours.
        AppContext.putInt(bedHour, "SLEEP_REMINDER_HOUR"); AppContext.putInt(0, "SLEEP_REMINDER_MINUTE")
        AppContext.putInt(wakeHour, "ALARM_HOUR"); AppContext.putInt(0, "ALARM_MINUTE")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("PARAM_BUNDLE", Bundle())).create().get() // created only: its home list is not laid out
        // The cast fails if the lazy value is some other kind of dialog.
        val dialog = main.premiumPromoDialog.value as SleepGoalsDialog
        dialog.show()
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        return dialog
    }

    @Test
    fun aGoalUnderThreeHoursIsWarnedAboutAndNotStored() {
        val dialog = confirmGoal(bedHour = 1, wakeHour = 3)

        // From 1:00 to 3:00 is 2 hours, shown zero-padded as "02".
        assertEquals("02", dialog.findViewById<TextView>(R.id.tv_hour).text.toString())
        assertEquals(app.getString(R.string.sleep_goal_tips), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertFalse(AppContext.getBoolean("OPTION_SLEEP_REMINDER", false))
        // Neither flag is set, because the goal was rejected.
        assertFalse(AppContext.getBoolean("ALARM_ENABLE", false))
    }

    @Test
    fun aValidGoalIsStoredAsTheBedtimeReminderAndTheAlarm() {
        val dialog = confirmGoal(bedHour = 23, wakeHour = 7)

        // From 23:00 to 07:00 wraps past midnight: 24 − 23 + 7 = 8 hours, shown as "08".
        assertEquals("08", dialog.findViewById<TextView>(R.id.tv_hour).text.toString())
        assertFalse(dialog.isShowing)
        assertTrue(AppContext.getBoolean("OPTION_SLEEP_REMINDER", false))
        assertTrue(AppContext.getBoolean("ALARM_ENABLE", false))
    }
}
