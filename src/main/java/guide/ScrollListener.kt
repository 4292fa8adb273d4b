package guide

import androidx.core.view.isVisible

/**
 * The guide chart page's scroll: once the user scrolls the report down, the arrow hint goes and
 * the OK button (btn_ok, hidden and off until then) shows.
 */
class ScrollListener(private val fragment: GuideChartFragment) : ui.sleep.ScrollListener {
    override fun onScrollBy(dy: Int) {
        if (dy <= 0) return
        fragment.binding.layoutArrow.isVisible = false
        fragment.binding.btnOk.isVisible = true
        fragment.binding.btnOk.isEnabled = true
    }
}
