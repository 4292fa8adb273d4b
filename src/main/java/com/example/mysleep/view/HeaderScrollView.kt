/*
 * Lets a header scroll before a nested list does. When a child scrolls, onNestedPreScroll scrolls
 * this view first until it reaches the header or list boundary, and only then leaves the scroll to
 * the child. The two boundary views are found by resource ids read from attributes, searched
 * depth-first through the hierarchy on every call. Flings with positive velocity are also passed
 * to the list, and an optional ScrollListener hears every pre-scroll delta.
 */
package com.example.mysleep.view

import android.util.AttributeSet
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.StyleableAttrIds
import ui.sleep.ScrollListener

class HeaderScrollView(context: Context, attr: AttributeSet?) : NestedScrollView(context, attr) {
    /**
     * A value of -1 means no id was set; lookups then return null, and the boundary falls back to
     * 0.
     */
    private var topViewId = -1
    private var recyclerViewId = -1
    private var scrollListener: ScrollListener? = null

    init {
        context.obtainStyledAttributes(attr, StyleableAttrIds.attrIdsFifth).apply {
            topViewId = getResourceId(1, -1)
            recyclerViewId = getResourceId(0, -1)
            recycle()
        }
    }
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // consume the scroll ourselves until the header/list boundary is reached
        val status: Boolean
        // For dy > 0 this view consumes while scrollY is above the top view's top. With a top of
        // 300, scrollY 100 and dy 20, it scrolls 20 and reports all 20 consumed, so the child gets
        // none.
        if (dy > 0) {
            val topView = findViewByIdRecursive(topViewId)
            val topY = topView?.top ?: 0
            status = scrollY < topY

        } else {
            val recyclerView = findViewByIdRecursive(recyclerViewId)
            val recyclerTopY = recyclerView?.top ?: 0
            // For dy <= 0 it consumes while scrollY is past the list's top.
            status = scrollY > recyclerTopY
        }

        if (status) {
            scrollBy(0, dy)
            consumed[1] = dy
        }

        // Called with dy whether or not the scroll was consumed.
        scrollListener?.apply {
            this.onScrollBy(dy)
        }
    }

    override fun fling(velocityY: Int) {
        super.fling(velocityY)
        // A positive velocity is handed to the list as well, so both keep moving.
        if (velocityY > 0) {
            val recyclerView = findViewByIdRecursive(recyclerViewId) as RecyclerView?
            recyclerView?.fling(0, velocityY)
        }
    }

    companion object {
        /**
         * Searches depth-first in child order and returns the first match; an id of -1 returns at
         * once.
         */
        private fun ViewGroup.findViewByIdRecursive(id: Int): View? {
            if (id == -1) {
                return null
            }
            for (index in 0 until childCount) {
                val child: View = getChildAt(index)

                if (child.id == id) {
                    return child
                }

                if (child is ViewGroup) {
                    val result = child.findViewByIdRecursive(id)
                    if (result != null) {
                        return result
                    }
                }
            }
            return null
        }
    }

    fun setOnScrollListener(listener: ScrollListener) {
        scrollListener = listener
    }
}
