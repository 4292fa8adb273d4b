/*
 * setData turns a SleepStatusPercent into four fractions of its total duration and invalidates the
 * view. onDraw then draws each fraction as a bar rising from the bottom, one per quarter of the
 * width.
 */
package com.example.mysleep.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.sleep2.SleepStatusPercent

/**
 * Bar chart of a night: one bar each for the time to fall asleep, awake, light and deep sleep,
 * as a share of the whole night; the night's sounds and the chosen ones are kept with it.
 */
class BarChart(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var dataList: List<*> = emptyList<Any>()
        private set
    var chosenList: List<*> = emptyList<Any>()
        private set
    private var shares = FloatArray(4)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setData(dataList: List<*>?, chosenList: List<*>?, percent: SleepStatusPercent?) {
        this.dataList = dataList ?: emptyList<Any>()
        this.chosenList = chosenList ?: emptyList<Any>()
        val total = percent?.totalDuration ?: 0L
        // A missing percent, or a total of zero or less, gives four empty bars instead of a
        // division by zero. Example: deep sleep 120 of a 480 total gives 0.25.
        shares = if (percent == null || total <= 0) FloatArray(4) else floatArrayOf(
            percent.fellAsleep.toFloat() / total, percent.timeAwake.toFloat() / total,
            percent.lightSleep.toFloat() / total, percent.deepSleep.toFloat() / total)
        invalidate()
    }

    /** Draws the chart again (a recycled report row asks for it). */
    fun refresh() = invalidate()

    override fun onDraw(canvas: Canvas) {
        val slot = width / 4f
        for (i in shares.indices) {
            paint.color = COLORS[i]
            // Shares are clamped to 0..1, so a bar never goes above the top; a 0.25 share starts
            // three quarters of the way down.
            val top = height * (1 - shares[i].coerceIn(0f, 1f))
            // Each bar covers the middle half of its slot: a width of 400 gives slots of 100, and
            // bar 1 runs from x 125 to 175.
            canvas.drawRect(slot * i + slot / 4, top, slot * (i + 1) - slot / 4, height.toFloat(), paint)
        }
    }

    companion object {
        private val COLORS = intArrayOf(Color.rgb(0x8C, 0x9E, 0xFF), Color.rgb(0xFF, 0xC1, 0x07),
            Color.rgb(0x5C, 0x6B, 0xC0), Color.rgb(0x3F, 0x51, 0xB5))
    }
}
