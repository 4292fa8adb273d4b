package app.home

import androidx.lifecycle.withResumed

suspend fun SleepDataFragment.guardResume() {
    withResumed {
        // Runs only once the lifecycle reaches RESUMED, suspending until then.
        refreshData()
    }
}
