/*
 * Restarts the premium page's media once its fragment is resumed: the video player is rewound and
 * played, and a visible animation view starts the first queued animation or replays its current
 * one.
 */
package app.home

import android.view.View
import androidx.lifecycle.withResumed

class LottieStarter(
    private val fragment: PremiumFragment
) {
    suspend fun start() {
        fragment.lifecycle.withResumed {
            fragment.player?.apply {
                seekTo(0); play()
            }
            val lv = fragment.binding.lottieView
            if (lv.visibility == View.VISIBLE) {
                // With no queued URL, the loaded animation is rewound to progress 0 and resumed
                // instead.
                val nextAnim = fragment.mediaUrls.getOrNull(0)
                if (nextAnim != null) {
                    fragment.animationIndex = 0
                    lv.setAnimation(nextAnim)
                    lv.playAnimation()
                } else {
                    lv.progress = 0f
                    lv.resumeAnimation()
                }
            }
        }
    }
}
