package app.home

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import kotlinx.coroutines.launch

class ResumeLaunchTask(
    private val fragment: SleepDataFragment
) {
    suspend operator fun invoke() {
        fragment.lifecycle.withResumed {
            // The load is skipped only when a job exists and is still running; a null job or one
            // that has finished leads to a new launch.
            if (fragment.loadJob?.isActive == true) return@withResumed
            fragment.loadJob = fragment.lifecycleScope.launch {
                SleepDataLoader(fragment)(this)
            }
        }
    }
}
