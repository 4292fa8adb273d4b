/*
 * Checks the dialog's cancel button. The click closes the dialog and enqueues one RemindWorker,
 * tagged with its class name and delayed ten minutes. Once WorkManager's test driver marks that
 * delay as met, the worker posts notification 3301, whose content intent carries the action
 * "track_later". MainActivity is only created, and its lazyActivityAction supplies the dialog.
 * TestWorkManager.install runs before the activity is created.
 */
package app.dialog

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.home.AppContext
import backend.BackendServer
import com.bestsleeptrack.clockapp.R
import com.example.mysleep.ui.MainActivity
import com.example.mysleep.work.RemindWorker
import com.example.mysleep.work.TestWorkManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** "Remind me in 10 minutes" on the good-dream dialog: a RemindWorker 10 minutes later posts the tip. */
@RunWith(RobolectricTestRunner::class)
class GoodDreamDialogTest {
    companion object {
        /** Before App start builds its HTTP clients: they keep the base URL they were built with. */
        @BeforeClass @JvmStatic
        fun startBackend() { BackendServer.start() }
    }

    @Test
    fun laterQueuesTheReminderThatPostsTheTrackLaterTipTenMinutesOn() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.context = app
        BackendServer.start()
                TestWorkManager.install(app)
        // Since Android 13, posting a notification needs this runtime permission.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("PARAM_BUNDLE", Bundle())).create().get() // created only: its home list is not laid out
        val dialog = main.lazyActivityAction.value
        // create builds the content views, so btn_cancel exists without calling show().
        dialog.create() // its content, whatever the hour (show() waits for the 22:30 to 06:30 window of the real clock)

        dialog.findViewById<View>(R.id.btn_cancel).performClick()

        assertFalse(dialog.isShowing)
        // single() fails if no worker, or more than one, carries the tag.
        val work = WorkManager.getInstance(app).getWorkInfosByTag(RemindWorker::class.java.name).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertEquals(TimeUnit.MINUTES.toMillis(10), work.initialDelayMillis)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Nothing is posted before the delay is met.
        assertNull(notifications.getNotification(3301))

        // Runs the work now instead of after ten real minutes.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(work.id)

        assertEquals("track_later", shadowOf(notifications.getNotification(3301).contentIntent).savedIntent.getStringExtra("action"))
    }
}
