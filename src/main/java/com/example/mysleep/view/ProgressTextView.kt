/*
 * Text view drawn on a filled circle, with a ring track and a progress arc around it. Stroke width
 * and colors are read from styled attributes at construction, and onSizeChanged fits the arc
 * bounds to the view. setProgress paints the arc in the plain progress color. setGradientProgress
 * picks one of three sweep gradients by value and can animate the arc in once. Both take a
 * percentage and store it as a 0 to 1 fraction.
 */
package com.example.mysleep.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView as e1_2
import app.coroutines.StyleableAttrIds
import kotlin.math.min

class ProgressTextView(context: Context, attrs: AttributeSet?) : e1_2(context, attrs) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    val arcRect = RectF()
    val trackPaint = Paint()
    val progressPaint = Paint()
    val backgroundPaint = Paint()
    var progress: Float = 0f
    val strokeWidth: Float
    val trackColor: Int
    val progressColor: Int
    val backgroundColor: Int
    val animateOnSet: Boolean
    var animationStarted = false

    init {
        // Indexes 0 to 4 hold the track color, stroke width, background color, progress color and
        // animate flag. A missing attribute yields 0 for the colors and width, and false for the
        // flag.
        val array = context.obtainStyledAttributes(attrs, StyleableAttrIds.attrIdsSeventh)
        strokeWidth = array.getDimension(1, DEFAULT_VALUE.toFloat())
        trackColor = array.getColor(0, DEFAULT_VALUE)
        progressColor = array.getColor(3, DEFAULT_VALUE)
        backgroundColor = array.getColor(2, DEFAULT_VALUE)
        animateOnSet = array.getBoolean(4, false)
        array.recycle()
        backgroundPaint.isAntiAlias = true
        backgroundPaint.color = backgroundColor
        trackPaint.isAntiAlias = true
        trackPaint.color = trackColor
        trackPaint.style = Paint.Style.STROKE
        trackPaint.strokeCap = Paint.Cap.ROUND
        trackPaint.strokeWidth = strokeWidth
        progressPaint.isAntiAlias = true
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeCap = Paint.Cap.ROUND
        progressPaint.strokeWidth = strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        // The background circle is drawn before super.onDraw so the text sits on top of it. The
        // track and arc are drawn afterwards, over the text.
        canvas.drawCircle(
            measuredWidth / 2.0f,
            measuredHeight / 2.0f,
            min(measuredWidth, measuredHeight) / 2.0f,
            backgroundPaint
        )
        super.onDraw(canvas)
        canvas.drawArc(
            arcRect,
            0f,
            360f,
            false,
            trackPaint,
        )
        if (progress > 0f) {
            canvas.drawArc(
                arcRect,
                -90f,
                progress * 360f,
                false,
                progressPaint
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A stroke is centered on its path, so insetting by half the stroke width keeps the whole
        // ring inside the view.
        arcRect.left = strokeWidth / 2f
        arcRect.top = strokeWidth / 2f
        arcRect.right = w - strokeWidth / 2f
        arcRect.bottom = h - strokeWidth / 2f
    }

    fun setChecked(checked: Boolean) {
        alpha = if (checked) 1f else 0.5f
        postInvalidate()
    }

    fun setGradientProgress(value: Int) {
        // Values below 60 and values of 80 or more get their own palettes; 60 to 79 get the third.
        // For example, 72 uses the third palette and a 259.2 degree arc. The center comes from the
        // measured size at call time and is not rebuilt on resize.
        progressPaint.shader = SweepGradient(
            measuredWidth / 2f, measuredHeight / 2f,
            if (value < 60) {
                intArrayOf(
                    Color.parseColor("#E2A852"),
                    Color.parseColor("#E36C35"),
                    Color.parseColor("#E2A852")
                )
            } else if (value >= 80) {
                intArrayOf(
                    Color.parseColor("#332B64"),
                    Color.parseColor("#3036BD"),
                    Color.parseColor("#5172FF"),
                    Color.parseColor("#332B64")
                )
            } else {
                intArrayOf(
                    Color.parseColor("#B661FF"),
                    Color.parseColor("#7D72FF"),
                    Color.parseColor("#B661FF")
                )
            }, null
        ).apply {
            val matrix = Matrix()
            // A sweep gradient starts at three o'clock; rotating it -90 degrees about the center
            // aligns its start with the arc's start at the top.
            matrix.setRotate(-90f, measuredWidth / 2f, measuredHeight / 2f)
            setLocalMatrix(matrix)
        }
        // Only the first call animates, from 0 to the target over 800 ms. Later calls, and all
        // calls when the flag is off, set the value at once.
        if (animateOnSet && !animationStarted) {
            animationStarted = true
            val animator = ValueAnimator.ofFloat(0f, value / 100f)
            animator.duration = 800L
            animator.addUpdateListener { animation ->
                progress = animation.animatedValue as Float
                postInvalidate()
            }
            animator.start()
        } else {
            progress = value / 100f
            postInvalidate()
        }
    }

    fun setProgress(value: Int) {
        progressPaint.color = progressColor
        progress = value / 100f
        postInvalidate()
    }
}
