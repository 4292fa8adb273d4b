package ui.sleep

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import com.example.mysleep.view.NetworkImageView

/**
 * Moves the shine of a loading NetworkImageView: a light band, offset wide, across the outline at
 * the animated x, slanted by coefficient (height / width).
 */
class AnimationUpdateListener(
    private val view: NetworkImageView,
    private val coefficient: Float,
    private val offset: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val x = animation.animatedValue as Float
        view.strokePaint?.shader = LinearGradient(x - offset, (x - offset) * coefficient, x, x * coefficient,
            intArrayOf(Color.TRANSPARENT, 0x33FFFFFF, Color.TRANSPARENT), null, Shader.TileMode.CLAMP)
        view.invalidate()
    }
}
