package app.view.animation

import android.animation.ValueAnimator
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import app.listener.ContainerUpdateListener
import app.premium2.PremiumPlanPicker

internal class AnimatedTextUpdater(
    private val kind: Int,
    private val target: Any,
    private val currency: Any?
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            // Kind 0 only invalidates the container's parent each frame. The currency argument is
            // unused on this path.
            0 -> ((target as ContainerUpdateListener).host.containerView.parent as View).invalidate()
            else -> {
                val picker = target as PremiumPlanPicker
                val curr = currency as String
                // The animated value must be a Float. For "USD" and 9.5f this shows "USD 9.50",
                // with only the number drawn at double size.
                picker.binding.price.text = SpannableStringBuilder("$curr ").append(
                    "%.2f".format(animation.animatedValue as Float),
                    RelativeSizeSpan(2f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
