package premium

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.home.PremiumFragment

/**
 * The premium screen's feature pages: one PremiumFragment per entry of PremiumFragment.mediaItems,
 * told its entry by the "index" argument.
 */
class PremiumAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = PremiumFragment.mediaItems.size

    override fun createFragment(position: Int): Fragment =
        PremiumFragment().apply { arguments = bundleOf("index" to position) }
}
