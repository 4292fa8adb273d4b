package app.task

import app.dialog.WhiteNoiseDialog
import com.example.mysleep.ui.MainActivity
import kotlinx.coroutines.delay

/**
 * After 2.5 seconds, shows the subscribe dialog if [MainActivity.pendingTab]
 * is set, and then clears it.
 */
internal suspend fun mainSecondPopupCoroutine(activity: MainActivity) {
    delay(2500L)
    // -1 means nothing is pending.
    if (MainActivity.pendingTab != -1) {
        (activity.subscribeDialog.value as WhiteNoiseDialog).show()
        // The promotion popup reads the same flag, so clearing it stops that popup if it checks
        // later.
        MainActivity.pendingTab = -1
    }
}
