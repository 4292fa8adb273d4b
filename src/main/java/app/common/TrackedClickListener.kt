/*
 * Debounces another listener through a LongRef that callers may share, so listeners that share one
 * ref block each other's clicks.
 */
package app.common

import android.view.View
import kotlin.jvm.internal.Ref

/** Passes a click on, unless it follows the last one passed on by less than [MIN_INTERVAL_MS]. */
class TrackedClickListener(private val lastClick: Ref.LongRef, private val listener: View.OnClickListener) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // Example: a click at 1000 ms is passed on, one at 1300 ms is dropped without updating the
        // stamp, and one at 1600 ms is passed on.
        if (now - lastClick.element < MIN_INTERVAL_MS) return
        lastClick.element = now
        listener.onClick(v)
    }

    companion object {
        const val MIN_INTERVAL_MS = 500L
    }
}
