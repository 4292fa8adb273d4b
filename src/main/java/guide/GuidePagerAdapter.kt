package guide

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.guide.delay.GuidePage

/**
 * The guide's pages. Each entry gives the same page every time it is invoked; the page that
 * becomes current is entered and the one before it left.
 */
class GuidePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    var pages: List<() -> Fragment> = listOf()

    private var current = -1

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position]()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.parent as ViewPager2).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == current) return
                (pages.getOrNull(current)?.invoke() as? GuidePage)?.onLeave()
                current = position
                (pages.getOrNull(position)?.invoke() as? GuidePage)?.onEnter()
            }
        })
    }
}
