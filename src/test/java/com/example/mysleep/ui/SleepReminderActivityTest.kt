/*
 * Robolectric tests of the bedtime reminder screen, from the stored switch and time through the
 * scheduled WorkManager job to the posted tip and the screen its tap reaches. Each case points
 * AppContext at the application, installs the test WorkManager, resets the backend and grants the
 * notification permission before opening the screen. The reminder's request goes to the backend
 * over HTTP, so the cases poll with idleUntil rather than idling once. The unique work
 * "SleepReminder" is then run early through WorkManager's test driver, and the notification with
 * id 3301 is inspected.
 */
package com.example.mysleep.ui

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.CompoundButton
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.home.AppContext
import backend.BackendServer
import com.bestsleeptrack.clockapp.R
import com.example.mysleep.ui.premium.PremiumActivity
import com.example.mysleep.view.wheel.WheelView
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
import java.time.Duration
import java.util.Calendar

/** The bedtime reminder screen: its switch and wheels store the reminder and set it up; its work posts the tip at that time, whose tap leads to tracking. */
@RunWith(RobolectricTestRunner::class)
class SleepReminderActivityTest {
    companion object {
        /** Before App start builds its HTTP clients: they keep the base URL they were built with. */
        @BeforeClass @JvmStatic
        fun startBackend() { BackendServer.start() }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The handle that setUp resets, so that no case sees another case's requests.
     */
    private val backend = BackendServer.start()

    @Before
    fun setUp() {
        AppContext.context = app
        // The later getTestDriver calls need a test WorkManager in place before the screen
        // enqueues anything.
        TestWorkManager.install(app)
        backend.reset()
        AppContext.putString("FCM_TOKEN", "device-1")
        // Without this grant the tip could not be posted, and tip() would stay null.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (the reminder's request goes to the backend stand-in over HTTP). */
    private fun idleUntil(done: () -> Boolean) {
        // Polls for at most ten seconds of wall time, idling the main looper every 20 ms. On
        // timeout it returns quietly, and the assertions that follow report the failure.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) { idle(); Thread.sleep(20) }
        // One more pass runs whatever the last successful check left queued.
        idle()
    }

    /**
     * get() blocks on the future; the list is empty until the screen enqueues the unique work.
     */
    private fun reminderWork() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("SleepReminder").get()
    /**
     * Null until a notification with id 3301 has been posted.
     */
    private fun tip() = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(3301)

    private fun open() = Robolectric.buildActivity(SleepReminderActivity::class.java,
        Intent(app, SleepReminderActivity::class.java).putExtra("PARAM_BUNDLE", Bundle())).setup().get().also { idle() }

    /** Drags the wheel up, as a finger does, until it moves on by one item. */
    private fun WheelView.dragOneUp() {
        val before = selectedPosition
        // Every event shares the same timestamp; only the y coordinate changes between them.
        val t = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 500f, 0))
        var y = 500f
        // Moves up 2 px per event, stopping at the first change of selection or once y passes
        // -5000, which is at most 2750 moves.
        while (selectedPosition == before && y > -5000f) { y -= 2f; dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10f, y, 0)) }
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10f, y, 0))
    }

    @Test
    fun switchingOnAndSettingATimeSchedulesTheReminderWhoseTipLeadsToTracking() {
        // Two hours ahead keeps the chosen time in the future. For example, at 22:30 this gives
        // 00:30, and Calendar rolls the date on to the next day.
        val soon = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 2) }
        AppContext.putInt(soon.get(Calendar.HOUR_OF_DAY), "SLEEP_REMINDER_HOUR")
        // Minute 10; the one-item drag below should move it to 11.
        AppContext.putInt(10, "SLEEP_REMINDER_MINUTE")
        val activity = open()

        activity.findViewById<CompoundButton>(R.id.sw_status).performClick()
        // Switching on stores the option and enqueues the work; the time is changed only after
        // that.
        idleUntil { reminderWork().isNotEmpty() }
        activity.findViewById<WheelView>(R.id.wheel_minute).dragOneUp()
        // Mutates soon to hh:11:00, the time the new wheel position stands for.
        val chosen = soon.apply { set(Calendar.MINUTE, 11); set(Calendar.SECOND, 0) }.timeInMillis
        // Waits until the single work's initial delay matches the new time to within 5 s, which
        // shows the time change replaced the earlier schedule.
        idleUntil { reminderWork().singleOrNull()?.let { Math.abs(it.initialDelayMillis - (chosen - System.currentTimeMillis())) < 5_000 } == true }

        assertTrue(AppContext.getBoolean("OPTION_SLEEP_REMINDER", false))
        assertEquals(11, AppContext.getInt(0, "SLEEP_REMINDER_MINUTE"))
        assertEquals(WorkInfo.State.ENQUEUED, reminderWork().single().state)
        assertEquals((chosen - System.currentTimeMillis()).toDouble(), reminderWork().single().initialDelayMillis.toDouble(), 5_000.0)
        assertEquals(null, tip())

        // the chosen time: the system runs the work (the screen's own wait is two hours off)
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(reminderWork().single().id)
        idleUntil { reminderWork().single().state == WorkInfo.State.ENQUEUED }
        // The tip is posted on the "SLEEP_TIPS" channel.
        assertEquals("SLEEP_TIPS", tip()!!.channelId)
        assertEquals(WorkInfo.State.ENQUEUED, reminderWork().single().state) // for the next day

        // its tap: the splash hands the action on to main, which opens tracking (the paywall first, unpaid)
        AppContext.putBoolean("INTRO", false)
        // The tip's content intent is the one the splash is started with.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, shadowOf(tip()!!.contentIntent).savedIntent).setup().get()
        // Eleven seconds of looper time, enough for the splash's own delay to finish before it
        // starts main.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        idle()
        val tracking = shadowOf(main).nextStartedActivityForResult
        assertEquals(PremiumActivity::class.java.name, tracking.intent.component?.className)
        // Tracking is requested with code 1008; for an unpaid user the paywall answers that
        // request first.
        assertEquals(1008, tracking.requestCode)
    }

    @Test
    fun afterSwitchingOffTheReminderRunWithdrawsItAndPostsNothing() {
        // Stored on, so the screen opens already switched on and schedules the reminder at once.
        AppContext.putBoolean("OPTION_SLEEP_REMINDER", true)
        val activity = open() // shows it on and sets it up
        idleUntil { reminderWork().isNotEmpty() }

        activity.findViewById<CompoundButton>(R.id.sw_status).performClick()
        // Read with a default of true, so only a stored false passes.
        assertFalse(AppContext.getBoolean("OPTION_SLEEP_REMINDER", true))
        assertEquals(activity.getString(R.string.off), activity.findViewById<android.widget.TextView>(R.id.tv_status).text.toString())

        // The work is still run after the switch is turned off; it must end CANCELLED and post
        // nothing.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(reminderWork().single().id)
        idleUntil { reminderWork().single().state == WorkInfo.State.CANCELLED }

        assertEquals(WorkInfo.State.CANCELLED, reminderWork().single().state)
        assertEquals(null, tip())
    }
}
