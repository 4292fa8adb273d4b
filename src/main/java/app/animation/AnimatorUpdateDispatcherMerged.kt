/*
 * Drives per-frame updates for several view types from a single listener class. The target, given
 * as Any, is cast in onAnimationUpdate according to type. Each branch copies the animator's
 * current value into a field of the target and then requests a redraw, or sets an alpha directly.
 * A type that does not match its target throws ClassCastException on the first frame.
 */
package app.animation

import android.animation.ValueAnimator
import com.example.mysleep.view.DefaultTimeBar
import com.example.mysleep.view.WaveView
import g5.a_2
import g5.w_2
import pd.AlphaHolder
import zc.FadeView

/**
 * The update listeners that the shrinker merged into AnimatorUpdateDispatcher, moved out of it:
 * library internals (a reveal ring, Lottie's drawable async update (0, 1), media3-ui
 * DefaultTimeBar's scrubber (5), a Material fade (10) and TextInputLayout's end-icon alpha (else))
 * and WaveView's progress (9), which WaveView.kt now updates with its own listener. They stay out
 * of the build (see pom.xml): nothing of the app uses these types.
 */
class AnimatorUpdateDispatcherMerged constructor(val target: Any, val type: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                (target as AnimatedRingView).run {
                    this.radius = animation.animatedValue as Float
                    // Only the bounds region is invalidated, not the whole view.
                    invalidate(bounds)
                }
            }
            1 -> {
                (target as w_2).run {
                    // A null `d0` is treated as AUTOMATIC, so only an explicit ENABLED takes the
                    // `invalidateSelf()` path.
                    val mode = d0 ?: a_2.AUTOMATIC
                    if (mode == a_2.ENABLED) {
                        invalidateSelf()
                    } else {
                        // When J is null, nothing is done in this branch.
                        J?.s(b.d())
                    }
                }
            }
            5 -> {
                (target as DefaultTimeBar).run {
                    // The hard Float cast throws if the animator produces another type, unlike the
                    // safe cast in branch 9.
                    this.playheadDraggingFactor = animation.animatedValue as Float
                    invalidate(bounds)
                }
            }
            9 -> {
                (target as WaveView).run {
                    (animation.animatedValue as? Float)?.let { fraction = it }
                    // The redraw is requested even when the value is not a Float and `fraction`
                    // stays unchanged.
                    postInvalidate()
                }
            }
            10 -> {
                (target as FadeView).run {
                    val alphaValue = animation.animatedValue as Float
                    // The background alpha uses the 0..255 integer range, so a float like 0.5
                    // becomes 127 after truncation. `mAlpha` keeps the original float.
                    mBackground.alpha = (255 * alphaValue).toInt()
                    mAlpha = alphaValue
                }
            }
            else -> {
                (target as AlphaHolder).run { view.alpha = animation.animatedValue as Float }
            }
        }
    }

}
