/*
 * Turns a banner click into navigation. For case 25 it reads the clicked BannerCard's imageRes and
 * then opens the premium page or the dream screen, or switches MainActivity to its sleep tab.
 */
package app.callback

import app.home.HomeFragment
import app.premium.PremiumManager
import app.vip.BannerCard
import com.bestsleeptrack.clockapp.R
import com.example.mysleep.ui.DreamDecryptActivity
import com.example.mysleep.ui.MainActivity
import com.youth.banner.listener.OnBannerListener

/**
 * The click of a banner card; [case] picks the screen whose banner it is (25: the home header,
 * whose cards LoadBannersCoroutine builds and tells apart by their image).
 */
class BannerListener(private val target: Any, private val case: Int) : OnBannerListener<Any?> {
    override fun OnBannerClick(data: Any?, position: Int) {
        // Any case other than 25 ignores the click.
        when (case) {
            25 -> {
                val fragment = target as HomeFragment
                // Data that is null or is not a BannerCard ends the click without any action.
                val card = data as? BannerCard ?: return
                when (card.imageRes) {
                    R.mipmap.banner_image1, R.mipmap.banner_image2 ->
                        PremiumManager.openPremium(fragment.requireContext(), "homebanner", 0)
                    R.mipmap.banner_image3 -> DreamDecryptActivity.start(fragment.requireContext(), "home")
                    // The sleep card starts tracking the way the tab bar's centre button does.
                    R.mipmap.banner_image4 -> (fragment.activity as? MainActivity)?.binding?.radioGroup?.findViewById<android.view.View>(R.id.rb_3)?.performClick()
                }
            }
        }
    }
}
