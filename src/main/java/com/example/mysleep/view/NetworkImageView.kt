/*
 * Shows an image inside a rounded clip, over a rounded background drawable tinted with a resource
 * colour; the clip's corner radius comes from a styled attribute. Each draw clips the canvas to
 * the measured bounds, lets the superclass draw the image, then draws outlinePath with strokePaint
 * inside the same clip. While needsOutline is true, onMeasure rebuilds outlinePath as a rectangle
 * of the spec size. On the first such pass it also creates an endless one-second linear
 * ValueAnimator, whose updates go to AnimationUpdateListener. The animator is started on creation,
 * restarted on attach and cancelled on detach.
 */
package com.example.mysleep.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import app.coroutines.StyleableAttrIds
import com.bestsleeptrack.clockapp.R
import ui.sleep.AnimationUpdateListener

class NetworkImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {
    var strokePaint:Paint? = null
    private var outlinePath:Path? = null
    var animator: ValueAnimator? = null
    private val clipPath = Path()
    /**
     * Set this to false before measuring to skip both the outline path and the animator.
     */
    var needsOutline = true
    private var cornerRadius = 0f
    companion object{
        private const val DEFAULT_STATE = 0
    }
    init {
        context.obtainStyledAttributes(attrs, StyleableAttrIds.attrIdsSixth).apply {
            cornerRadius = getDimension(0, DEFAULT_STATE.toFloat())
            recycle()
        }

        strokePaint = Paint()
        outlinePath = Path()
        scaleType = ScaleType.CENTER_INSIDE
        setBackgroundResource(R.drawable.shape_round_16)
        backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.chat_background2))
    }

    override fun onDraw(canvas: Canvas) {
        clipPath.reset()
        clipPath.addRoundRect(
            0F, 0F,
            measuredWidth * 1F,
            measuredHeight * 1F,
            cornerRadius, cornerRadius, Path.Direction.CCW)
        // The clip is rebuilt on every draw, so it follows the current measured size; it applies
        // to both the image and the outline.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        outlinePath?.let { strokePaint?.let { it1 -> canvas.drawPath(it, it1) } }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The outline is sized from the spec sizes, not from the measured dimensions.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        if (needsOutline) {
            val point1 = Point(0, 0)
            val point2 = Point(width, 0)
            val point3 = Point(width,height)
            val point4 = Point(0, height)

            outlinePath?.reset()
            outlinePath?.moveTo(point1.x.toFloat(), point1.y.toFloat())
            outlinePath?.lineTo(point2.x.toFloat(), point2.y.toFloat())
            outlinePath?.lineTo(point3.x.toFloat(), point3.y.toFloat())
            outlinePath?.lineTo(point4.x.toFloat(), point4.y.toFloat())
            outlinePath?.close()

            // With width 200 and height 100, coefficient is 0.5, offset is 100, and the animator
            // runs from -200 to 600.
            val coefficient = height * 1F / width
            val offset = 1F * width / 2
            // The animator is created only once, so coefficient and offset keep the values from
            // the first measure with needsOutline set.
            if(animator == null) {
                animator = ValueAnimator.ofFloat(0F - 2 * offset, width + 4 * offset).apply {
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = LinearInterpolator()
                    duration = 1000
                    addUpdateListener(AnimationUpdateListener(this@NetworkImageView, coefficient, offset))
                    start()
                }
            }
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.let {
            it.cancel()
        }
    }
}
