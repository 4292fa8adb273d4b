package guide

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.guide.delay.GuidePage
import com.example.mysleep.ui.LoginActivity
import com.example.mysleep.ui.guide.GuideActivity

/** The guide's buttons: 0 next, 1 skip (both ask the current page first), 2 the login link. */
class GuideClickAction(private val activity: GuideActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val page = activity.pagerAdapter.pages.getOrNull(activity.binding.viewPager.currentItem)?.invoke() as? GuidePage
        when (type) {
            0 -> if (page == null || page.onNext()) activity.advancePage()
            1 -> {
                page?.onSkip()
                activity.advancePage()
            }
            else -> activity.startActivity(Intent(activity, LoginActivity::class.java).putExtra("PARAM_BUNDLE", Bundle().apply {
                putString("log_location", "guide")
            }))
        }
    }
}
