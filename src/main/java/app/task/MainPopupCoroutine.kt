package app.task

import app.dialog.SleepGoalsDialog
import com.example.mysleep.ui.MainActivity
import kotlinx.coroutines.delay

/**
 * After 2.5 seconds, shows the premium promotion dialog if
 * [MainActivity.pendingTab] is set, and then clears it.
 */
internal suspend fun mainPopupCoroutine(activity: MainActivity) {
    delay(2500L)
    // -1 means nothing is pending.
    if (MainActivity.pendingTab != -1) {
        (activity.premiumPromoDialog.value as SleepGoalsDialog).show()
        // The subscribe popup reads the same flag, so clearing it stops that popup if it checks
        // later.
        MainActivity.pendingTab = -1
    }
}
