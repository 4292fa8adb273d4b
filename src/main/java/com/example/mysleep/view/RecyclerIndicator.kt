/*
 * Row of dot views that follows a RecyclerView. The scroll listener tints the dot whose index
 * equals the first visible item white and the rest translucent. unbind detaches from the list,
 * drops the references and clears the dots. Dot i stands for item i.
 */
package com.example.mysleep.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle as o_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.functions.Function1 as b_2
import kotlinx.coroutines.Job

class RecyclerIndicator(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var recyclerView: RecyclerView? = null
    var skipView: TextView? = null
    var initialized = false
    var scrollJob: Job? = null
    var lifecycleOwner: o_2? = null
    var guideShown = false
    var callback: ((Any?) -> Any?)? = null
    /**
     * Kept as one lazily created instance, because removeOnScrollListener only removes the exact
     * object that was added.
     */
    val scrollListener: RecyclerView.OnScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            /**
             * Layout managers that are not a LinearLayoutManager leave the dots unchanged. An
             * empty list yields -1, which matches no dot, so every dot is dimmed.
             */
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Highlight the dot of the page that is currently shown
                val position = (recyclerView.layoutManager as? LinearLayoutManager)
                    ?.findFirstVisibleItemPosition() ?: return
                for (i in 0 until childCount) {
                    getChildAt(i).backgroundTintList = ColorStateList.valueOf(
                        if (i == position) Color.WHITE else Color.parseColor("#33FFFFFF")
                    )
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun unbind() {
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView?.setOnTouchListener(null)
        recyclerView = null
        skipView = null
        // The job is cancelled and dropped along with the list, skip view and lifecycle
        // references. Removing the dots means a later bind starts from an empty row.
        scrollJob?.cancel(null)
        scrollJob = null
        lifecycleOwner = null
        removeAllViews()
    }
}
