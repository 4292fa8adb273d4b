package app.sleep

import com.example.mysleep.ui.sleep.WakeupActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Runs setup on the main dispatcher immediately, waits the activity's number of minutes,
 * then runs the follow-up step on the main dispatcher.
 */
class WakeupCoroutine(private val activity: WakeupActivity) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Initial setup
        withContext(Dispatchers.Main) {
            activity.setupWakeup()
        }

        // Wait for the given number of minutes
        delay(activity.alarmId.toDuration(DurationUnit.MINUTES).inWholeMilliseconds)

        // Step after the wait
        withContext(Dispatchers.Main) {
            activity.onAlarmElapsed()
        }
    }
}
