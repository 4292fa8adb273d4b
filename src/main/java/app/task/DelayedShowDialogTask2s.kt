/*
 * Same check-and-show as the retry task: after two seconds the risk report dialog appears only
 * while the activity is resumed.
 */
package app.task

import androidx.lifecycle.Lifecycle
import com.example.mysleep.ui.MainActivity
import kotlinx.coroutines.delay

class DelayedShowDialogTask2s(private val activity: MainActivity) {

        suspend fun run(){
            delay(2000L)
            if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                activity.getRiskReportDialog().show()
            }
        }
}
