package com.example.mysleep.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import ui.sleep.WaveFileLoader

/**
 * Waveform of a recorded sound: [barHeights] bars (filled in from the audio file by
 * WaveFileLoader), drawn centred; while playing, the bars already played are highlighted over
 * [animationDuration] ms.
 */
class WaveView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /** Bar heights in pixels. */
    @JvmField var barHeights = FloatArray(BAR_COUNT)
    /** Scale of one sample before the bars are summed. */
    @JvmField var barStep = 1.0 / 64
    @JvmField var viewHeight = 0f
    /** Length of the audio in ms, -1 when unknown. */
    @JvmField var animationDuration = -1L
    private var progress = 0f
    private var animator: ValueAnimator? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }

    /** Loads the waveform of the audio file at [path] off the main thread. */
    fun setAudioPath(path: String) {
        post(WaveFileLoader(this, path, 0))
    }

    /** Plays the highlight from the start over the audio's length. */
    fun start() {
        animator?.cancel()
        if (animationDuration <= 0) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animationDuration
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
        progress = 0f
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        val count = barHeights.size
        if (count == 0) return
        val step = width.toFloat() / count
        paint.strokeWidth = step / 2
        val centerY = height / 2f
        for (i in 0 until count) {
            paint.color = if (i < progress * count) Color.WHITE else Color.argb(0x66, 0xFF, 0xFF, 0xFF)
            val half = maxOf(barHeights[i], paint.strokeWidth) / 2
            val x = step * i + step / 2
            canvas.drawLine(x, centerY - half, x, centerY + half, paint)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    companion object {
        const val INITIAL_STATE = 0
        private const val BAR_COUNT = 40
    }
}
