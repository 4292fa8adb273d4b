package app.dialog

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class AvatarCarousel(private val owner: HomeScreen) {
    suspend fun run() {
        owner.binding.countdownView.visibility = View.INVISIBLE
        // Loops until the coroutine is cancelled, alternating the two user layouts every 1.5
        // seconds.
        while (currentCoroutineContext().isActive) {
        var temp: LinearLayout? = if (owner.nextLayout == owner.binding.layoutUser1) {
            owner.binding.layoutUser1
        } else {
            owner.binding.layoutUser2
        }
        val next = if (owner.nextLayout == owner.binding.layoutUser1) {
            owner.binding.layoutUser2
        } else {
            owner.binding.layoutUser1
        }
        // The modulo wraps the index, so an empty name list throws here.
        val currentIndex = owner.userIndex % owner.userNames.value.size
        val tvName: TextView? = temp.getChildAt(1) as? TextView
        tvName?.let {
            val name = owner.userNames.value.getOrNull(currentIndex) ?: ""
            it.text = name
        }
        val iv = temp.getChildAt(0) as? ImageView
        // The image file name uses the wrapped index, e.g. user1.png for index 1.
        iv?.let { ViewUtils.loadImage(it, "file:///android_asset/user/user${currentIndex}.png") }
        owner.userIndex++
        // 显示当前
        temp.visibility = View.VISIBLE
        temp.startAnimation(owner.enterAnimation.value)
        // The incoming layout fills the current slot while the other one plays the exit animation.
        temp = owner.nextLayout
        // 切换
        owner.nextLayout = next
        if (temp != null) {
            next.visibility = View.VISIBLE
            next.startAnimation(owner.exitAnimation.value)
        }
        delay(1500L)
        }
    }
}
