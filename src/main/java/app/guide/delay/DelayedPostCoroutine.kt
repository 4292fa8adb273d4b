package app.guide.delay

import app.noise.DelayedHideRunnable
import com.example.mysleep.ui.guide.GuideActivity
import kotlinx.coroutines.delay

suspend fun GuideActivity.postDelayedHide(delayMillis: Long) {
    // Suspends without blocking, then posts the hide runnable onto the skip link's queue.
    delay(delayMillis)
    binding.tvSkip.post(DelayedHideRunnable(this, 9))
}
