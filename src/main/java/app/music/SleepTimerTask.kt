/*
 * Counts down each second to AlarmHelper.alarmTime on the player screen: each tick passes the
 * remaining seconds to TimerDisplayCoroutine on the main thread, and once the count drops below
 * zero HideTimerCoroutine runs there.
 */
package app.music

import com.example.mysleep.ui.music.PlayerActivity
import app.premium2.AlarmHelper
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class SleepTimerTask(
    private val activity: PlayerActivity,
) {
    suspend operator fun invoke() {
        val endTimeMillis =
            AlarmHelper.alarmTime
        // Whole seconds, truncated: 90,500 ms left gives 90, so 91 ticks show 90 down to 0; an end
        // time a second or more past skips straight to hiding.
        var secondsRemaining =
            (endTimeMillis - System.currentTimeMillis()).toDuration(DurationUnit.MILLISECONDS).inWholeSeconds

        // one tick per second on the main thread until the time has run out
        while (secondsRemaining >= 0L) {
            withContext(Dispatchers.Main) {
                val seconds = secondsRemaining
                suspendCoroutineUninterceptedOrReturn<Any?> { TimerDisplayCoroutine(activity, seconds, null).invoke(this, it) }
            }
            delay(1000L)
            secondsRemaining -= 1
        }

        withContext(Dispatchers.Main) {
            val task = HideTimerCoroutine(activity, null)
            suspendCoroutineUninterceptedOrReturn<Any?> { task.invoke(this, it) }
        }
    }
}
