package task

import android.animation.ValueAnimator
import app.ads.AdManager
import app.task.SplashPreloadContinuation
import com.example.mysleep.ui.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The splash's loading step, run beside its 10-second progress animation: it preloads the ads
 * (SplashPreloadContinuation), waits until the start ad "sleepstart" is ready, and then ends the
 * animation early; the animation's end moves on (SplashActivity.showAdOrMain). Without a ready ad
 * the animation runs its full time.
 */
class SplashLoadingTask(private val activity: SplashActivity, private val animator: ValueAnimator) {

    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        // A splash that is not the task root closes without the start ad, so only the video ad
        // is preloaded then.
        val onlyVideo = Ref.BooleanRef()
        onlyVideo.element = !activity.isTaskRoot
        coroutineScope {
            launch(block = SplashPreloadContinuation(onlyVideo, activity, null) as suspend CoroutineScope.() -> Unit)
        }
        // AdManager.hasEvent is true once the ad is loaded, and at once for premium users.
        while (animator.isRunning && !onlyVideo.element && !AdManager.hasEvent("sleepstart")) {
            delay(500L)
        }
        if (animator.isRunning) {
            animator.end()
        }
    }
}
