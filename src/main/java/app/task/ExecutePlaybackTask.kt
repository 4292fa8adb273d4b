/*
 * Triggers the risk report dialog's restore view click handler programmatically.
 */
package app.task

import com.example.mysleep.ui.MainActivity

class ExecutePlaybackTask(private val activity: MainActivity) {
    suspend fun run() {
        activity.getRiskReportDialog().binding.tvRestore.performClick()
    }
}
