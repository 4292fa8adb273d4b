/*
 * Posts three step animations from a coroutine; the delays suspend, so the last post follows the
 * first by 800ms.
 */
package guide

import kotlinx.coroutines.delay

/** 依次在三个视图上投递入场动画，每步间隔 400ms。 */
suspend fun IntroFragment.revealStaggered() = with(mBinding) {
    title.post(StepAnimationRunnable(this@revealStaggered, 0))
    delay(400)

    subtitle.post(StepAnimationRunnable(this@revealStaggered, 1))
    delay(400)

    privacyPolicy.post(StepAnimationRunnable(this@revealStaggered, 2))
}
