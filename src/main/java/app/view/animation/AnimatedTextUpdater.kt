package app.view.animation

import android.animation.ValueAnimator
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import app.premium2.PremiumPlanPicker

/**
 * The paywall's price count-up: each frame shows the currency and the animated amount. Kind 0, a
 * library container's redraw that the shrinker merged in, is in AnimatedTextUpdaterMerged.
 */
internal class AnimatedTextUpdater(
    private val kind: Int,
    private val target: Any,
    private val currency: Any?
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            else -> {
                val picker = target as PremiumPlanPicker
                val curr = currency as String
                // The animated value must be a Float. For "USD" and 9.5f this shows "USD 9.50",
                // with only the number drawn at double size.
                picker.binding.tvConvertPrice.text = SpannableStringBuilder("$curr ").append(
                    "%.2f".format(animation.animatedValue as Float),
                    RelativeSizeSpan(2f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
