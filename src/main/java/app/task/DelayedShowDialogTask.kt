/*
 * Waits, then shows the activity's lazily held action as a dialog if the activity is resumed.
 */
package app.task

import androidx.lifecycle.Lifecycle
import app.dialog.GoodDreamDialog
import com.example.mysleep.ui.MainActivity
import kotlinx.coroutines.delay

class DelayedShowDialogTask(private val activity: MainActivity) {

    suspend fun run() {
        // 等待1.5s，仍在前台时才显示弹窗
        delay(1500L)
        // Lifecycle states compare by order, so RESUMED itself passes the check.
        if (activity.lifecycle.currentState >= Lifecycle.State.RESUMED) {
            (activity.lazyActivityAction.value as GoodDreamDialog).show()
        }
    }
}
