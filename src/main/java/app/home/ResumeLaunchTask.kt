package app.home

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import kotlinx.coroutines.launch

class ResumeLaunchTask(
    private val fragment: SleepDataFragment
) {
    suspend operator fun invoke() {
        fragment.lifecycle.withResumed {
            // The load is skipped only when a job exists and has finished; a null job or one still
            // running leads to a new launch.
            if (fragment.loadJob?.isActive == false) return@withResumed
            fragment.loadJob = fragment.lifecycleScope.launch {
                SleepDataLoader(fragment)(this)
            }
        }
    }
}
