/*
 * Tab strip for a ViewPager2 whose children each hold an icon tagged "icon" and a label tagged
 * "text". setCurrent restyles every child for the selected position: it enlarges that icon, swaps
 * in the big image and whitens the label. It also hands each child to AppContext.setClickListener
 * with this indicator as the listener. onClick turns the clicked view's tag into a page index and
 * moves the pager. The pager is not observed here, so the highlight changes only when setCurrent
 * is called.
 */
package com.example.mysleep.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.home.AppContext
import app.util.DensityUtils
import com.bestsleeptrack.clockapp.R

class PremiumIndicator(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), View.OnClickListener {
    var viewPager: ViewPager2? = null
    var selectedIndex: Int = 0
    val smallIconSize = DensityUtils.dpToPx(28f)
    val largeIconSize = DensityUtils.dpToPx(40f)
    val inactiveColor = Color.parseColor("#7982A6")
    val activeColor = Color.WHITE
    val inactiveRed = Color.red(inactiveColor)
    val inactiveGreen = Color.green(inactiveColor)
    val inactiveBlue = Color.blue(inactiveColor)
    val activeRed = Color.red(activeColor)
    val activeGreen = Color.green(activeColor)
    val activeBlue = Color.blue(activeColor)

    /**
     * Blends each channel linearly from inactive at progress 0 to active at progress 1. A channel
     * that is 100 inactive and 255 active gives 177 at progress 0.5, after truncation. Alpha is
     * not blended, because Color.rgb returns an opaque color.
     */
    fun blendColor(progress: Float): Int {
        val red = ((activeRed - inactiveRed) * progress + inactiveRed).toInt()
        val green = ((activeGreen - inactiveGreen) * progress + inactiveGreen).toInt()
        val blue = ((activeBlue - inactiveBlue) * progress + inactiveBlue).toInt()
        return Color.rgb(red, green, blue)
    }

    fun setCurrent(position: Int) {
        val childCount = childCount
        for (i in 0 until childCount) {
            val child: View = getChildAt(i) ?: continue
            AppContext.setClickListener(child, this)
            val iconView = child.findViewWithTag<ImageView>("icon")
            if (iconView != null) {
                val isSelected = i == position
                // Only the child whose index equals position gets the large size; any position
                // outside the child range leaves every icon small.
                val size = if (isSelected) largeIconSize else smallIconSize
                val params = iconView.layoutParams
                params?.apply {
                    width = size
                    height = size
                }
                iconView.setLayoutParams(params)
                val parentView = iconView.getParent() as View

                // The image is chosen by the tag of the icon's parent, not by the loop index. A
                // parent tag other than "0" to "3" keeps the current image, though the size still
                // changes.
                val resId = when (parentView.tag) {
                    "0" -> if (isSelected) R.mipmap.sub_breath_big else R.mipmap.sub_breath
                    "1" -> if (isSelected) R.mipmap.sub_detect_big else R.mipmap.sub_detect
                    "2" -> if (isSelected) R.mipmap.sub_analysis_big else R.mipmap.sub_analysis
                    "3" -> if (isSelected) R.mipmap.sub_therapy_big else R.mipmap.sub_therapy
                    else -> null
                }

                resId?.let(iconView::setImageResource)
            }
            val textView = child.findViewWithTag<TextView>("text")
            if (textView != null) {
                val isSelected = i == position
                textView.setTextColor( if (isSelected) activeColor else inactiveColor )
            }
        }
    }

    override fun onClick(v: View?) {
        // Views without a String tag, or whose tag is not a whole number, are ignored. The pager
        // jumps without a smooth scroll.
        val index = (v?.tag as? String ?: return).toIntOrNull()
        if (index != null) {
            selectedIndex = index
            viewPager?.setCurrentItem(selectedIndex, false)
        }
    }

}
