/*
 * Makes text look bolder by stroking each glyph outline as well as filling it, with a stroke width
 * read from a styled attribute that defaults to 4.
 */
package com.example.mysleep.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.coroutines.StyleableAttrIds

class BoldTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var strokeWidth = 4F
    init {
        context.obtainStyledAttributes(attrs, StyleableAttrIds.attrIdsThird).let {
            strokeWidth = it.getFloat(0, 4F)
            it.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // These are set on every draw, just before the superclass draws, so the paint the text
        // uses fills and strokes each glyph.
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.FILL_AND_STROKE
        super.onDraw(canvas)
    }

}
