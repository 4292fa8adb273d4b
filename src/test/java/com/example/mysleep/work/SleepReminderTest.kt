package com.example.mysleep.work

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** The bedtime reminder and "remind me in 10 minutes", on a synchronous WorkManager and virtual time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // com.example.mysleep.App is not in the build yet (issue 6)
class SleepReminderTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val backend = BackendServer.start()

    @Before
    fun setUp() {
        AppContext.context = context // what App.onCreate does
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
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
        assertEquals("%02d:%02d".format(chosen.get(Calendar.HOUR_OF_DAY), chosen.get(Calendar.MINUTE)), backend.reminders.single().times)
    }

    @Test
    fun turningItOffCancelsIt() = runTest {
        AppContext.putBoolean("OPTION_SLEEP_REMINDER", true)
        runReminderWorker()
        AppContext.putBoolean("OPTION_SLEEP_REMINDER", false)

        runReminderWorker()

        assertEquals(WorkInfo.State.CANCELLED, reminderWork().state)
        assertEquals(0, backend.reminders.size)
    }

    @Test
    fun remindMeLaterPostsTheTipAfterTenMinutes() = runTest {
        launch { DelayedTrackingCoroutine()(this) }
        advanceTimeBy(TimeUnit.MINUTES.toMillis(10) - 1)
        assertNull(tip())
        advanceTimeBy(1); runCurrent()
        assertEquals("track_later", tipAction())
    }

    @Test
    fun theRemindWorkerPostsTheTipWhenItsDelayIsMet() {
        val request = OneTimeWorkRequest.Builder(RemindWorker::class.java).setInitialDelay(10L, TimeUnit.MINUTES).build()
        WorkManager.getInstance(context).enqueue(request).result.get()
        assertNull(tip())

        WorkManagerTestInitHelper.getTestDriver(context)!!.setInitialDelayMet(request.id)

        assertEquals("track_later", tipAction())
    }
}
