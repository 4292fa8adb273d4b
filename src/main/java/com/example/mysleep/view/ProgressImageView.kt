/*
 * Image view that draws a translucent circle over the image and a blue ring that starts at the top
 * and sweeps clockwise. Once started, the animator drives progress from 0 to 1 linearly and
 * redraws on each frame. onSizeChanged computes the radius and arc bounds that onDraw uses.
 */
package com.example.mysleep.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView as b0_2
import app.util.DensityUtils
import com.bestsleeptrack.clockapp.R
import kotlin.math.min

class ProgressImageView(context: Context, attrs: AttributeSet?) : b0_2(context, attrs, 0) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    val trackPaint = Paint()
    val arcPaint = Paint()
    val arcRect = RectF()
    var viewWidth = 0
    var viewHeight = 0
    var radius = 0f
    var progress = 0f
    val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)

    init {
        arcPaint.isAntiAlias = true
        arcPaint.color = context.resources.getColor(R.color.blue)
        arcPaint.style = Paint.Style.STROKE
        arcPaint.strokeCap = Paint.Cap.ROUND
        arcPaint.strokeWidth = DensityUtils.dpToPx(2f).toFloat()
        trackPaint.color = Color.parseColor("#20000000")
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { animation ->
            (animation.animatedValue as? Float)?.let {
                progress = it
                postInvalidate()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(
            viewWidth / 2.0f,
            viewHeight / 2.0f,
            radius,
            trackPaint,
        )
        // The sweep is progress times 360 degrees, starting at -90 (twelve o'clock). Progress 0.25
        // draws a quarter ring that ends at three o'clock.
        canvas.drawArc(
            arcRect,
            -90f,
            progress * 360f,
            false,
            arcPaint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        // The 1 dp inset is half the 2 dp stroke, which keeps the stroke inside the view. If
        // dpToPx(1f) returns 2, a 48 px square gets a radius of 22 and arc bounds from 2 to 46.
        radius = (min(viewWidth, viewHeight) / 2.0f) - DensityUtils.dpToPx(1f)
        arcRect.left = DensityUtils.dpToPx(1f).toFloat()
        arcRect.top = DensityUtils.dpToPx(1f).toFloat()
        arcRect.right = viewWidth.toFloat() - DensityUtils.dpToPx(1f)
        arcRect.bottom = viewHeight.toFloat() - DensityUtils.dpToPx(1f)
    }
}
