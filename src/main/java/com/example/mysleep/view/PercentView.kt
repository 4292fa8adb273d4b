/*
 * Draws a horizontal stacked bar for one SleepStatusPercent by splitting the view width into four
 * colored segments: fell asleep, awake, light sleep, then deep sleep. setPercent stores the data
 * and schedules a redraw. onSizeChanged records the size that onDraw scales against, so nothing
 * shows until the view has been laid out and data has been set.
 */
package com.example.mysleep.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.sleep2.SleepStatusPercent
import com.bestsleeptrack.clockapp.R

class PercentView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    val lightSleepColor = context.resources.getColor(R.color.light_sleep)
    val deepSleepColor = context.resources.getColor(R.color.deep_sleep)
    val fellAsleepColor = context.resources.getColor(R.color.fell_asleep)
    val awakeColor = context.resources.getColor(R.color.time_awake)
    val barPaint = Paint().apply { isAntiAlias = true }
    val barRect = RectF()
    var percentData: SleepStatusPercent? = null
    var viewWidth = 0
    var viewHeight = 0f
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // One rectangle is reused for every segment. Each segment starts where the previous one
        // ended, so right accumulates across the four draws.
        barRect.top = 0f
        barRect.bottom = viewHeight
        barRect.right = 0f

        val p = percentData
        if (p != null) {
            barRect.left = 0f
            // A segment's width is its share of totalDuration times the view width. With
            // totalDuration 480, fellAsleep 24 and a 1000 px view, this segment spans 0 to 50 px.
            // The bar fills the whole width only when the four parts add up to totalDuration.
            barRect.right +=
                p.fellAsleep.toFloat() / p.totalDuration * viewWidth
            barPaint.color = fellAsleepColor
            canvas.drawRect(barRect, barPaint)

            barRect.left = barRect.right
            barRect.right += p.timeAwake.toFloat() / p.totalDuration * viewWidth
            barPaint.color = awakeColor
            canvas.drawRect(barRect, barPaint)

            barRect.left = barRect.right
            barRect.right += p.lightSleep.toFloat() / p.totalDuration * viewWidth
            barPaint.color = lightSleepColor
            canvas.drawRect(barRect, barPaint)

            barRect.left = barRect.right
            barRect.right += p.deepSleep.toFloat() / p.totalDuration * viewWidth
            barPaint.color = deepSleepColor
            canvas.drawRect(barRect, barPaint)
        }
    }

    fun setPercent(percent: SleepStatusPercent) {
        percentData = percent
        // postInvalidate lets this be called from a thread other than the UI thread.
        postInvalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h.toFloat()
    }
}
