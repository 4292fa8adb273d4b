package com.example.mysleep.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import com.bestsleeptrack.clockapp.R

/**
 * The score dialog's row of stars: touching or sliding over it lights the stars up to the one
 * under the finger; on release the feedback is told the number of lit stars.
 */
class TouchLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** The last lit star. */
    @JvmField
    var selectedStar: ImageView? = null

    var feedback: ((Int) -> Unit)? = null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var lit = 0
        for (i in 0 until childCount) {
            val star = getChildAt(i) as? ImageView ?: continue
            val on = event.x >= star.left
            star.tag = on
            star.setImageResource(if (on) R.mipmap.pop_star else R.mipmap.pop_star_grey)
            if (on) {
                lit++
                selectedStar = star
            }
        }
        if (event.action == MotionEvent.ACTION_UP) {
            feedback?.invoke(lit)
        }
        return true
    }
}
