/*
 * ConstraintLayout that clips drawing to a rounded rectangle. The corner radius comes from styled
 * attribute index 0 and defaults to 0, which gives square corners.
 */
package com.example.mysleep.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.coroutines.StyleableAttrIds

class RadiusLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val clipPath = Path()
    val cornerRadius: Float

    init {
        val a = context.obtainStyledAttributes(attrs, StyleableAttrIds.attrIdsEighth)
        cornerRadius = a.getDimension(0, 0f)
        a.recycle()
        setClipChildren(true)
        setClipToPadding(true)
        setClipToOutline(true)
        // A view group skips onDraw, where the clip is set, unless drawing is on.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        // The path is rebuilt from the measured size on every draw, so size changes need no extra
        // step. The clip is set before super.onDraw, so drawing that follows on this canvas stays
        // inside it.
        clipPath.reset()
        val w: Int = this.measuredWidth
        val h: Int = this.measuredHeight
        clipPath.addRoundRect(0f, 0f, w.toFloat(), h.toFloat(), cornerRadius, cornerRadius, Path.Direction.CCW)
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }
}
