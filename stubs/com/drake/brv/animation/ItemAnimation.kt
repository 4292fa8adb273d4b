// Stand-in for BRV's item animations (com.drake.brv.animation, not served): how an item enters.
package com.drake.brv.animation

import android.animation.ObjectAnimator
import android.view.View

interface ItemAnimation {
    fun onItemEnterAnimation(view: View)
}

/** Fades the item in. */
class AlphaItemAnimation @JvmOverloads constructor(private val fromAlpha: Float = 0f) : ItemAnimation {
    override fun onItemEnterAnimation(view: View) {
        ObjectAnimator.ofFloat(view, "alpha", fromAlpha, 1f).setDuration(300L).start()
    }
}
