package app.task

import android.animation.ValueAnimator
import android.util.Log
import app.ads.AdManager
import app.billing.PremiumManager
import com.example.mysleep.ui.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Waits for the pending purchase configuration and then makes up to ten load
 * passes, one second apart, on the splash screen.
 *
 * From the second pass on, the loop ends early, and a running animation is
 * ended, once the purchase status is `true` and both the "sleepstart" and
 * "sleepvideo" ads are available.
 */
internal suspend fun promoLoadCoroutine(animator: ValueAnimator, activity: SplashActivity) {
    // Without a pending configuration job the passes start at once.
    val job = PremiumManager.getInstance().refreshJob
    if (job != null)
        job.join()
    val immediateConfig = Ref.BooleanRef()
    repeat(10) {
        Log.i("PromoteManager", "startLoad: ")
        if (AdManager.hasEvent("sleepstart"))
            // Once the start ad is seen, the flag stays true for all later passes.
            immediateConfig.element = true
        // The first pass never exits, so at least one preload always runs; an empty replay cache
        // counts as not purchased.
        if (it >= 1 && PremiumManager.purchaseStatusState.replayCache.firstOrNull() == true
            && AdManager.hasEvent("sleepstart")
            && AdManager.hasEvent("sleepvideo")
        ) {
            if (animator.isRunning) animator.end()
            return
        }
        // The preload runs on the main thread and receives the start-ad flag.
        withContext(Dispatchers.Main) { SplashPreloadContinuation(immediateConfig, activity, null).invoke(this, null) }
        PremiumManager.getInstance().syncBilling()
        delay(1000L)
    }
}
