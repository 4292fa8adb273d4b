package app.tracking

import app.home.AppContext
import app.sleep.queue.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Waits ten minutes, then posts the tip notification with "track_later" ([CommonUtils.showTipNotification]).
 */
class DelayedTrackingCoroutine {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends for ten minutes before enqueuing; if the coroutine is cancelled during the
        // wait, nothing is enqueued.
        delay(10.toDuration(DurationUnit.MINUTES).inWholeMilliseconds)
        CommonUtils.showTipNotification(AppContext.get(), "track_later")
    }
}
