// Stand-in for BRV's PageRefreshLayout (com.drake.brv, not served; the real one is a pull-to-refresh
// layout): a frame that wraps its content in a StateLayout (when stateEnabled) and runs onRefresh
// when a refresh starts; showContent/showEmpty/showError show the state and end the refresh.
// There is no pull gesture here: refresh() or showLoading() start one.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.drake.statelayout.StateLayout

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** Whether the content is wrapped in a StateLayout, which shows the loading/empty/error views. */
    var stateEnabled = true

    var stateLayout: StateLayout? = null
        private set

    var isRefreshing = false
        private set

    /** Whether more pages follow, as the last finish said. */
    var hasMore = true
        private set

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (!stateEnabled || stateLayout != null || childCount == 0) return
        val content = getChildAt(0)
        removeView(content)
        val state = StateLayout(context)
        state.addView(content)
        addView(state, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        state.onRefresh { refresh() }
        stateLayout = state
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit) = apply { onRefresh = block }

    fun refresh() {
        isRefreshing = true
        onRefresh?.invoke(this)
    }

    @JvmOverloads
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        val state = stateLayout
        if (stateEnabled && state != null) state.showLoading(tag, refresh = refresh) else if (refresh) refresh()
    }

    @JvmOverloads
    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        if (stateEnabled) stateLayout?.showContent(tag)
        finish(true, hasMore)
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) {
        if (stateEnabled) stateLayout?.showEmpty(tag)
        finish(true, false)
    }

    @JvmOverloads
    fun showError(tag: Any? = null) {
        if (stateEnabled) stateLayout?.showError(tag)
        finish(false)
    }

    /** Ends a refresh; [hasMore] says whether more pages follow. */
    @JvmOverloads
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        isRefreshing = false
        if (success) this.hasMore = hasMore
    }
}
