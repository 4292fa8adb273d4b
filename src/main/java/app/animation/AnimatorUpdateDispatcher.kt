/*
 * Applies each frame of a ValueAnimator to one of four UI targets, picked by the type given with
 * the target. Type 2 sets a splash progress image's width, 3 writes a percentage into a report
 * text, 4 rotates a player picture, and 8 drives a countdown view. Each branch casts the target
 * with `as`, so a target of the wrong class throws ClassCastException, while an unlisted type does
 * nothing.
 */
package app.animation

import android.animation.ValueAnimator
import app.databinding.BaseImagePairBinding
import app.databinding.PlayerFragmentBaseBinding
import app.databinding.ReportFragmentBinding
import app.home.AnalyzeFragment
import com.example.mysleep.ui.SplashActivity
import com.example.mysleep.ui.music.PlayerActivity
import com.example.mysleep.view.TimedownTextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.concurrent.TimeUnit

// Shared update listener; [type] selects which kind of [target] the animated value is applied to.
class AnimatorUpdateDispatcher constructor(val target: Any, val type: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            2 -> {
                (target as SplashActivity).run {
                    // A non-Float animated value falls back to 0F, which shrinks the bar to zero
                    // width.
                    val fProgress = (animation.animatedValue as? Float) ?: 0F
                    (binding as BaseImagePairBinding).run {
                        val layoutParams = ivProgress.layoutParams
                        if (layoutParams is ConstraintLayout.LayoutParams) {
                            layoutParams.matchConstraintPercentWidth = fProgress
                            // When the progress reaches exactly 1F, the field `h` is also set to
                            // the id of `ivProgressBg`.
                            if (fProgress == 1F) {
                                layoutParams.endToEnd = ivProgressBg.id
                            }
                            // Setting layoutParams back on the view applies the change; only
                            // changing fields on the params object would not.
                            ivProgress.layoutParams = layoutParams
                        }
                    }
                }
            }
            3 -> {
                (target as AnalyzeFragment).run {
                    (binding as ReportFragmentBinding).tvReport.text = "${animation.animatedValue}%"
                }
            }
            4 -> {
                (target as PlayerActivity).run {
                    // A non-Float value is skipped, so the picture keeps its last rotation.
                    val rotate = animation.animatedValue as? Float
                    rotate?.let { (binding as PlayerFragmentBaseBinding).ivPicture.rotation = it }
                }
            }
            8 -> {
                (target as TimedownTextView).run {
                    (animation.animatedValue as? Float)?.let {
                        progress = it
                        // For example, a 60000 ms duration with 45500 ms played leaves 14500 ms,
                        // which is shown as "00:14" because the seconds are cut down, not rounded.
                        val over = animation.duration - animation.currentPlayTime
                        val unit = TimeUnit.MILLISECONDS
                        text = String.format("%02d:%02d", unit.toMinutes(over), unit.toSeconds(over) % 60)
                    }
                }
            }
        }
    }

}
