package app.sleep

import app.sleep.util.NavigationHelper
import com.example.mysleep.ui.sleep.SleepRecordActivity
import kotlinx.coroutines.delay

/**
 * Waits 1.5 seconds, then shows the score dialog for the sleep record screen.
 */
class SleepRecordDelayCoroutine(private val activity: SleepRecordActivity) {

    suspend operator fun invoke() {
        // If the coroutine is cancelled during the delay, the dialog is never shown.
        delay(1500L)
        NavigationHelper.showScoreDialog(activity)
    }
}
