/*
 * Suspends before handing control to the activity's record setup on the UI thread; cancelling the
 * calling coroutine during the pause skips the setup entirely.
 */
package app.sleep

import com.example.mysleep.ui.sleep.SleepRecordActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits 20 seconds, then runs [SleepRecordActivity.setupSleepRecord]
 * on the main dispatcher.
 */
class SleepRecordLoadCoroutine(private val activity: SleepRecordActivity) {

    suspend operator fun invoke(scope: CoroutineScope) {
        delay(20000L)

        // withContext suspends until setupSleepRecord returns, so invoke completes only after
        // setup.
        withContext(Dispatchers.Main) {
            activity.setupSleepRecord()
        }
    }
}
