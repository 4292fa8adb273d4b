package app.tracking

import app.home.AppContext
import app.sleep.queue.TrackingQueue
import lj.a0_2
import wf.d_2

/**
 * Waits ten minutes, then hands "track_later" to [TrackingQueue].
 */
class DelayedTrackingCoroutine {
    suspend operator fun invoke(scope: a0_2) {
        // Suspends for ten minutes before enqueuing; if the coroutine is cancelled during the
        // wait, nothing is enqueued.
        d_2.A(kj.a_2.a(if_.a_2.e0(10, kj.c_2.MINUTES)))
        TrackingQueue.enqueue(AppContext.get(), "track_later")
    }
}
