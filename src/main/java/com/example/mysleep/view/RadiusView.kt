/*
 * Image view that clips its drawing to a rounded rectangle, with the radius read from styled
 * attribute index 0 and defaulting to 0.
 */
package com.example.mysleep.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView as b0_2
import app.coroutines.StyleableAttrIds

class RadiusView(context: Context, attrs: AttributeSet?) : b0_2(context, attrs, 0) {

    val clipPath = Path()
    val cornerRadius: Float

    init {
        val a = context.obtainStyledAttributes(attrs, StyleableAttrIds.attrIdsNinth)
        cornerRadius = a.getDimension(0, 0f)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        clipPath.reset()
        val w = measuredWidth.toFloat()
        val h = measuredHeight.toFloat()
        clipPath.addRoundRect(0f, 0f, w, h, cornerRadius, cornerRadius, Path.Direction.CCW)
        // Clipping before super.onDraw gives the image itself rounded corners. The path is rebuilt
        // on each draw from the measured size.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }
}
