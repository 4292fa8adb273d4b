package guide

import app.ads.AdManager
import com.example.mysleep.ui.guide.GuideActivity

/** GuideActivity's lazy members: 0 the pager adapter with the guide's pages, 1 the ad manager. */
class GuidePagerFactory(private val activity: GuideActivity, private val type: Int) : () -> Any {
    override fun invoke(): Any = when (type) {
        0 -> GuidePagerAdapter(activity).apply {
            pages = listOf<() -> androidx.fragment.app.Fragment>(
                lazy { IntroFragment() }::value,
                lazy { GuideFireFragment() }::value,
                lazy { GuideSoundFragment() }::value,
                lazy { NeedFragment() }::value,
                lazy { AgeGuideFragment() }::value,
                lazy { GuideChartFragment() }::value,
            )
        }
        else -> AdManager(activity)
    }
}
