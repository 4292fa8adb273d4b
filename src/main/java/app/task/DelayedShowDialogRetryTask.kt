/*
 * Waits two seconds, then shows the activity's risk report dialog only if the activity is still
 * resumed or above.
 */
package app.task

import androidx.lifecycle.Lifecycle
import com.example.mysleep.ui.MainActivity
import kotlinx.coroutines.delay

class DelayedShowDialogRetryTask(private val activity: MainActivity) {


    suspend fun run() {
        delay(2000L)
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            activity.getRiskReportDialog().show()
        }
    }

}
