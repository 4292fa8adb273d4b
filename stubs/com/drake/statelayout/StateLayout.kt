// Stand-in for StateLayout (com.drake.statelayout, not served): a frame that shows its content or
// one of the loading/empty/error views. A state view is inflated from loadingLayout/emptyLayout/
// errorLayout when set, else it is a plain empty view. showLoading runs the onRefresh callback.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

enum class Status {
    LOADING,
    EMPTY,
    ERROR,
    CONTENT,
}

class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var status = Status.CONTENT
        private set

    /** True once content has been shown. */
    var loaded = false

    @LayoutRes var loadingLayout: Int = View.NO_ID
    @LayoutRes var emptyLayout: Int = View.NO_ID
    @LayoutRes var errorLayout: Int = View.NO_ID

    private val stateViews = HashMap<Status, View>()
    private var onRefresh: (StateLayout.(tag: Any?) -> Unit)? = null
    private var onLoading: (View.(tag: Any?) -> Unit)? = null
    private var onEmpty: (View.(tag: Any?) -> Unit)? = null
    private var onError: (View.(tag: Any?) -> Unit)? = null
    private var onContent: (View.(tag: Any?) -> Unit)? = null

    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit) = apply { onRefresh = block }
    fun onLoading(block: View.(tag: Any?) -> Unit) = apply { onLoading = block }
    fun onEmpty(block: View.(tag: Any?) -> Unit) = apply { onEmpty = block }
    fun onError(block: View.(tag: Any?) -> Unit) = apply { onError = block }
    fun onContent(block: View.(tag: Any?) -> Unit) = apply { onContent = block }

    /** Shows the loading view (unless [silent]) and, with [refresh], runs onRefresh. */
    @JvmOverloads
    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true) {
        if (!silent) show(Status.LOADING, tag)
        if (refresh) onRefresh?.invoke(this, tag)
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) = show(Status.EMPTY, tag)

    @JvmOverloads
    fun showError(tag: Any? = null) = show(Status.ERROR, tag)

    @JvmOverloads
    fun showContent(tag: Any? = null) {
        show(Status.CONTENT, tag)
        loaded = true
    }

    private fun show(status: Status, tag: Any?) {
        val stateView = if (status == Status.CONTENT) null else stateViews.getOrPut(status) { inflateState(status) }
        // The content is every child that is not a state view.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val isStateView = child in stateViews.values
            child.visibility = if (child === stateView || (stateView == null && !isStateView)) View.VISIBLE else View.GONE
        }
        this.status = status
        val target: View = stateView ?: this
        when (status) {
            Status.LOADING -> onLoading?.invoke(target, tag)
            Status.EMPTY -> onEmpty?.invoke(target, tag)
            Status.ERROR -> onError?.invoke(target, tag)
            Status.CONTENT -> onContent?.invoke(target, tag)
        }
    }

    private fun inflateState(status: Status): View {
        val layout = when (status) {
            Status.LOADING -> loadingLayout
            Status.EMPTY -> emptyLayout
            else -> errorLayout
        }
        // Unlike StateLayout, whose unset layouts fall back to StateConfig's global ones, an unset
        // layout here always gives an empty frame.
        val view = if (layout == View.NO_ID) FrameLayout(context)
        else LayoutInflater.from(context).inflate(layout, this, false)
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        return view
    }
}
