/*
 * Cycles two buyer rows on the home screen, hiding layoutTime first and then looping every 1.5
 * seconds while the coroutine is active. Each pass treats overlayView as the current row
 * (layoutUserBuy2 when it is neither row nor set) and fills that row's name and picture from
 * pendingState. It then animates the row in, makes the other row the new overlayView and animates
 * it with the second animation, so the two rows alternate.
 */
package app.dialog

import android.view.View
import android.view.animation.Animation
import app.sleep.queue.ViewUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class AvatarCarousel(private val owner: HomeScreen) {
    suspend fun run() {
        owner.binding.layoutTime.visibility = View.INVISIBLE
        while (currentCoroutineContext().isActive) {
        val current: LinearLayout = if (owner.overlayView == owner.binding.layoutUserBuy) {
            owner.binding.layoutUserBuy
        } else {
            owner.binding.layoutUserBuy2
        }
        var temp: LinearLayout? = current
        val next = if (owner.overlayView == owner.binding.layoutUserBuy) {
            owner.binding.layoutUserBuy2
        } else {
            owner.binding.layoutUserBuy
        }
        // pendingState wraps over the name list, e.g. pendingState 7 with 3 names gives index 1;
        // the list must not be empty or the remainder throws.
        val currentIndex = owner.pendingState % (owner.defaultLazy.value as List<String>).size
        val tvName: TextView? = current.getChildAt(1) as? TextView
        tvName?.let {
            val name = (owner.defaultLazy.value as List<String>).getOrNull(currentIndex) ?: ""
            it.text = name
        }
        val iv = current.getChildAt(0) as? ImageView
        iv?.let { ViewUtils.loadImage(it, "file:///android_asset/user/user${currentIndex}.png") }
        owner.pendingState++
        // 显示当前
        current.visibility = View.VISIBLE
        current.startAnimation(owner.primaryLazy.value as Animation)
        temp = owner.overlayView
        // 切换
        owner.overlayView = next
        // On a first pass with no overlayView, only the current row animates; every later pass
        // also animates the other row.
        if (temp != null) {
            next.visibility = View.VISIBLE
            next.startAnimation(owner.secondaryLazy.value as Animation)
        }
        delay(1500L)
        }
    }
}
