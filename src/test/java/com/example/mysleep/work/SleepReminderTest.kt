package com.example.mysleep.work

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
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
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** The reminder worker that App start runs, and "remind me in 10 minutes", on a synchronous WorkManager and virtual time. */
@RunWith(RobolectricTestRunner::class)
class SleepReminderTest {
    companion object {
        /** Before App start builds its HTTP clients: they keep the base URL they were built with. */
        @BeforeClass @JvmStatic
        fun startBackend() { BackendServer.start() }
    }

    private val context: Application = RuntimeEnvironment.getApplication()
    private val backend = BackendServer.start()

    @Before
    fun setUp() {
        AppContext.context = context
        TestWorkManager.install(context)
        backend.reset()
        AppContext.putString("FCM_TOKEN", "device-1")
    }

    private fun reminderWork() = WorkManager.getInstance(context).getWorkInfosForUniqueWork("SleepReminder").get().single()
    private fun tip(): Notification? = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(3301)
    private fun tipAction() = shadowOf(tip()!!.contentIntent).savedIntent.getStringExtra("action")
    private suspend fun runReminderWorker() = TestListenableWorkerBuilder<SleepReminderWorker>(context).build().doWork()

    @Test
    fun turningTheReminderOnSchedulesItForTheChosenTimeAndPostsTheTipThen() = runTest {
        val chosen = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 2); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        AppContext.putBoolean("OPTION_SLEEP_REMINDER", true)
        AppContext.putInt(chosen.get(Calendar.HOUR_OF_DAY), "SLEEP_REMINDER_HOUR")
        AppContext.putInt(chosen.get(Calendar.MINUTE), "SLEEP_REMINDER_MINUTE")
        val untilChosen = chosen.timeInMillis - System.currentTimeMillis()

        assertEquals(ListenableWorker.Result.success(), runReminderWorker())

        assertEquals(WorkInfo.State.ENQUEUED, reminderWork().state)
        assertEquals(untilChosen.toDouble(), reminderWork().initialDelayMillis.toDouble(), 5_000.0)
        assertEquals(untilChosen.toDouble(), testScheduler.currentTime.toDouble(), 5_000.0) // the tip waited for the chosen time
        assertEquals("SLEEP_TIPS", tip()!!.channelId)
        assertEquals("track_reminder", tipAction())
    }

    @Test
    fun remindMeLaterPostsTheTipAfterTenMinutes() = runTest {
        launch { DelayedTrackingCoroutine()(this) }
        advanceTimeBy(TimeUnit.MINUTES.toMillis(10) - 1)
        assertNull(tip())
        advanceTimeBy(1); runCurrent()
        assertEquals("track_later", tipAction())
    }
}
