/*
 * An animator update listener that redraws a container on every animation frame; kind selects the
 * branch, and any other kind ignores the frame.
 */
package app.view.animation

import android.animation.ValueAnimator
import android.view.View
import app.listener.ContainerUpdateListener

/** A library container's redraw (kind 0) that the shrinker merged into AnimatedTextUpdater. Out of the build, see pom.xml. */
internal class AnimatedTextUpdaterMerged(
    private val kind: Int,
    private val target: Any,
    private val currency: Any?
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            // Kind 0 only invalidates the container's parent each frame. The currency argument is
            // unused on this path.
            0 -> ((target as ContainerUpdateListener).host.containerView.parent as View).invalidate()
        }
    }
}
