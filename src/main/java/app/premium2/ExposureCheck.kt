/*
 * Because the check first suspends for minIntervalMs, cancelling it during the wait drops that
 * step, so items are reported only once scrolling pauses. Rows whose holder is not a
 * BindingViewHolder are skipped, and an empty result does not call the listener.
 */
package app.premium2

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import kotlinx.coroutines.delay

/**
 * The delayed exposure check that ExposureScrollListener starts on each scroll step (a newer step
 * cancels it): after minIntervalMs it hands the models of the list rows that are more than the
 * threshold visible to the listener.
 */
suspend fun ExposureScrollListener.checkExposure(recyclerView: RecyclerView) {
    delay(minIntervalMs)
    val items = ArrayList<Any?>()
    for (i in 0 until recyclerView.childCount) {
        val child = recyclerView.getChildAt(i)
        if (!ExposureScrollListener.isViewExposed(this, child)) continue
        val holder = recyclerView.getChildViewHolder(child) as? BindingAdapter.BindingViewHolder ?: continue
        items.add(holder.getModel<Any?>())
    }
    if (items.isNotEmpty()) listener.onItemsReady(items)
}
