package app.guide.delay

import com.example.mysleep.ui.guide.GuideActivity
import kotlinx.coroutines.delay

suspend fun GuideActivity.postDelayedHide(delayMillis: Long) {
    // Suspends without blocking, then posts the hide runnable onto the subtitle view's queue.
    delay(delayMillis)
    binding.subtitleText.post(DelayedHideRunnable(this))
}
