package com.example.mysleep.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import app.animation.AnimatorUpdateDispatcher

/**
 * The sleep timer's remaining time as mm:ss; [progress] is the share of the countdown that has
 * run (0 to 1), which an animator over the whole countdown moves on.
 */
class TimedownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    var progress = 0f

    private var animator: ValueAnimator? = null

    /** Runs the countdown of [total] ms from [elapsed] ms on. */
    fun start(elapsed: Long, total: Long) {
        stop()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = total
            interpolator = LinearInterpolator()
            addUpdateListener(AnimatorUpdateDispatcher(this@TimedownTextView, 8))
            start()
            currentPlayTime = elapsed
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
    }
}
