// Stand-in for BRV's DefaultDecoration (com.drake.brv, not served): spacing between the items of a
// linear or grid list, drawn in the divider's colour for linear lists (grid gaps stay empty).
// startVisible/endVisible add the spacing before the first and after the last item too.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import kotlin.math.roundToInt

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    var startVisible = false
    var endVisible = false

    /** HORIZONTAL: lines between rows; VERTICAL: between columns; GRID: both (grid lists). */
    var orientation = DividerOrientation.HORIZONTAL

    private var size = 1
    private var marginStart = 0
    private var marginEnd = 0
    private var divider: Drawable? = null

    /** A colour such as "#16ffffff". */
    fun setColor(color: String) {
        divider = ColorDrawable(Color.parseColor(color))
    }

    /** The divider's thickness, in pixels or, with [dp], in dp. */
    @JvmOverloads
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density).roundToInt() else width
    }

    /** Insets of a line from the list's start and end edges. */
    @JvmOverloads
    fun setMargin(start: Int = 0, end: Int = start, dp: Boolean = false) {
        val density = if (dp) context.resources.displayMetrics.density else 1f
        marginStart = (start * density).roundToInt()
        marginEnd = (end * density).roundToInt()
    }

    private fun effectiveOrientation(layoutManager: RecyclerView.LayoutManager?): DividerOrientation = when {
        layoutManager is GridLayoutManager && orientation == DividerOrientation.GRID -> DividerOrientation.GRID
        layoutManager is LinearLayoutManager && layoutManager.orientation == RecyclerView.HORIZONTAL -> DividerOrientation.VERTICAL
        layoutManager is GridLayoutManager -> DividerOrientation.GRID
        else -> DividerOrientation.HORIZONTAL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = state.itemCount
        val first = position == 0
        val last = position == count - 1
        when (effectiveOrientation(parent.layoutManager)) {
            DividerOrientation.HORIZONTAL -> outRect.set(
                0, if (first && startVisible) size else 0, 0, if (!last || endVisible) size else 0
            )
            DividerOrientation.VERTICAL -> outRect.set(
                if (first && startVisible) size else 0, 0, if (!last || endVisible) size else 0, 0
            )
            DividerOrientation.GRID -> {
                val grid = parent.layoutManager as GridLayoutManager
                val spans = grid.spanCount
                val lookup = grid.spanSizeLookup
                val spanIndex = lookup.getSpanIndex(position, spans)
                val spanSize = lookup.getSpanSize(position)
                val row = lookup.getSpanGroupIndex(position, spans)
                val lastRow = lookup.getSpanGroupIndex(count - 1, spans)
                // Equal gaps between columns; with endVisible, also at both outer sides.
                val left = if (endVisible) size - spanIndex * size / spans else spanIndex * size / spans
                val right = if (endVisible) (spanIndex + spanSize) * size / spans else size - (spanIndex + spanSize) * size / spans
                val top = if (row == 0 && startVisible) size else 0
                val bottom = if (row != lastRow || startVisible) size else 0
                outRect.set(left, top, right, bottom)
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val orientation = effectiveOrientation(parent.layoutManager)
        // Grid lists get no drawn lines in this stub, unlike BRV, which also draws the divider
        // between grid items.
        if (orientation == DividerOrientation.GRID) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!endVisible && parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
            if (orientation == DividerOrientation.HORIZONTAL) {
                val top = child.bottom + child.translationY.roundToInt()
                drawable.setBounds(parent.paddingLeft + marginStart, top, parent.width - parent.paddingRight - marginEnd, top + size)
            } else {
                val left = child.right + child.translationX.roundToInt()
                drawable.setBounds(left, parent.paddingTop + marginStart, left + size, parent.height - parent.paddingBottom - marginEnd)
            }
            drawable.draw(canvas)
        }
    }
}
