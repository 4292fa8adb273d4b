/*
 * Runs DelayedTrackingCoroutine on runTest's virtual clock. The test checks that notification 3301
 * is posted exactly at ten minutes and that its content intent carries the action track_later.
 * Before each test, AppContext is pointed at the application, the synchronous test WorkManager is
 * installed, the backend's records are cleared and the FCM token device-1 is stored.
 */
package com.example.mysleep.work

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import app.home.AppContext
import app.tracking.DelayedTrackingCoroutine
import backend.BackendServer
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** "Remind me in 10 minutes" on virtual time (the bedtime reminder's work at its time: ui/SleepReminderActivityTest). */
@RunWith(RobolectricTestRunner::class)
class SleepReminderTest {
    companion object {
        /** Before App start builds its HTTP clients: they keep the base URL they were built with. */
        @BeforeClass @JvmStatic
        fun startBackend() { BackendServer.start() }
    }

    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * start returns the server already running from startBackend, so reset clears that same
     * instance.
     */
    private val backend = BackendServer.start()

    @Before
    fun setUp() {
        AppContext.context = context
        TestWorkManager.install(context)
        backend.reset()
        AppContext.putString("FCM_TOKEN", "device-1")
    }

    private fun tip(): Notification? = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(3301)
    private fun tipAction() = shadowOf(tip()!!.contentIntent).savedIntent.getStringExtra("action")

    @Test
    fun remindMeLaterPostsTheTipAfterTenMinutes() = runTest {
        // Launched in the test scope, so the coroutine's delays run on virtual time.
        launch { DelayedTrackingCoroutine()(this) }
        // At 599,999 ms, one millisecond short of ten minutes, nothing is posted yet.
        advanceTimeBy(TimeUnit.MINUTES.toMillis(10) - 1)
        assertNull(tip())
        // The last millisecond, plus runCurrent, runs the resumed coroutine that posts the tip.
        advanceTimeBy(1); runCurrent()
        assertEquals("track_later", tipAction())
    }
}
