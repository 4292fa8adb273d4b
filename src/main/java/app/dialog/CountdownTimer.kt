/*
 * Shows the time left until AlarmHelper.alarmTime on the timer fragment. With no alarm (-1) or a
 * past one, it writes the off text and resets the progress image. Otherwise it starts the progress
 * animation, then updates the label once per second. View work switches to the main dispatcher,
 * and any exception is printed and ends the run.
 */
package app.dialog

import android.widget.TextView
import app.premium2.AlarmHelper
import com.bestsleeptrack.clockapp.R
import com.example.mysleep.view.ProgressImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

class CountdownTimer(private val owner: TimerFragment) {
    suspend fun run() {
        try {
            val progressImageView = owner.findViewById<ProgressImageView>(R.id.iv_timer)
            if (AlarmHelper.alarmTime == -1L || System.currentTimeMillis() > AlarmHelper.alarmTime) {
            val textView = owner.findViewById<TextView>(R.id.tv_timer)
            textView?.text = owner.context.getString(R.string.timer_off)
            withContext(Dispatchers.Main) {
                ProgressResetCoroutine(progressImageView, null).invoke(this, null)
            }
            return
            }

            // Truncates to whole seconds, e.g. 90.6 s left gives 90.
            var remainingSeconds = (AlarmHelper.alarmTime - System.currentTimeMillis()).milliseconds.inWholeSeconds
            withContext(Dispatchers.Main) {
                ProgressAnimationStarter(progressImageView, remainingSeconds, null).invoke(this, null)
            }

            val timerView = owner.findViewById<TextView>(R.id.tv_timer)
            // Counts locally rather than rereading the clock: 90 runs 91 passes, showing 90 down
            // to 0.
            while (remainingSeconds > -1) {
                withContext(Dispatchers.Main) {
                    CountdownTextUpdater(timerView, remainingSeconds, null).invoke(this, null)
                }
                delay(1000)
                remainingSeconds--
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
