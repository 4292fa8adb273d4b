package app.premium

import com.example.mysleep.ui.premium.SpecialOfferActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Starts from the stored remaining time and saves each step back, so a restarted loop resumes;
 * e.g. 2500 ticks 2500, 1500, 500.
 */
internal suspend fun SpecialOfferActivity.runSpecialOfferTimer() {
    // Count down, updating the text on the main thread and pausing off it
    for (i in countDownTime downTo 0 step 1000L) {
        countDownTime = i
        withContext(Dispatchers.Main) {
            CountdownTextCoroutine(this@runSpecialOfferTimer, i, null).invoke(this, null)
        }
        withContext(Dispatchers.IO) {
            // Each tick waits a full second while the value drops 1000 per step.
            delay(1000L)
        }
    }
    finish()
}
