package app.sleep

import app.premium2.SleepManager
import com.example.mysleep.ui.sleep.SleepRecordActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects sleep location updates from [SleepManager] and hands each one
 * to [SleepRecordActivity].
 */
class SleepRecordFlowCoroutine(private val activity: SleepRecordActivity) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // With collectLatest, a newer location cancels a loadSleepData call that is still
        // suspended. The call never returns on its own.
        SleepManager.sleepLocationFlow.collectLatest { location ->
            activity.loadSleepData(location)
        }
    }
}
