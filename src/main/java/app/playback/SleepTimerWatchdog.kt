/*
 * Runs a once-per-second loop until the scope is cancelled. Each pass saves the playback position,
 * then closes the timer once the stored alarm time has passed. Both steps run on the main thread.
 */
package app.playback

import app.premium2.AlarmHelper
import com.example.mysleep.service.PlayerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.watchSleepTimer(service: PlayerService) {
    while (isActive) {
        try {
            withContext(Dispatchers.Main) { savePosition(service) }
            val alarm = AlarmHelper.alarmTime
            // -1 means no timer is set. Closing resets alarmTime to -1, so the timer closes only
            // once.
            if (alarm != -1L && System.currentTimeMillis() > alarm) {
                withContext(Dispatchers.Main) { closeTimer(service) }
            }
        } catch (e: Exception) {
            // A failed pass is only logged, and the loop continues after the delay.
            e.printStackTrace()
        }
        delay(1000L)
    }
}

/** Stops the playback and closes the timer (alarmTime back to -1, as the timer dialog's cancel does). */
internal fun closeTimer(service: PlayerService) {
    CloseTimerCoroutine(service, null).invokeSuspend(Unit)
    AlarmHelper.alarmTime = -1L
}
