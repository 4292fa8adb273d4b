/*
 * Guide page that asks the user to pick a sleep need. onViewCreated builds a two-part title and
 * fills the list with five need items plus one extra String model. onEnter waits until the page is
 * resumed, then updates the host GuideActivity, logs the page view and records step 9. onNext
 * needs at least one checked model and stores the first one in AppPrefs under GUIDE_CHOSEN_NEED,
 * while onSkip stores 0 there.
 */
package guide

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import analytics.Analytics
import app.base.BaseBindingFragment
import app.databinding.BaseRecyclerTitleBinding
import app.guide.delay.GuidePage
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.view.ItemClickHandler
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import app.home.AppContext as AppPrefs
import app.view.animation.AlarmScreenTarget
import com.bestsleeptrack.clockapp.R
import com.example.mysleep.ui.guide.GuideActivity
import kotlinx.coroutines.launch

class NeedFragment : BaseBindingFragment<BaseRecyclerTitleBinding>(),
    GuidePage {
    /** The page's binding under the name this page uses. */
    private val mBinding get() = binding

    override fun getLayoutId(): Int {
        return R.layout.fragment_guide_need
    }
    override fun onEnter() {
        lifecycleScope.launch {
            // The body runs only once the lifecycle reaches RESUMED; if the host is not a
            // GuideActivity, both activity calls are silently skipped.
            lifecycle.withResumed {
                (activity as? GuideActivity)?.updateNextButton(false)
                Analytics.logEvent("guide_sleepsolve_page_show", null)
                AppPrefs.putInt(9, "INTRO_STEP")
                (activity as? GuideActivity)?.startDelayedJob(0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = mBinding.tvTitle
        // The second string is colored and the first is not. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // inserted later at the span's edges uncolored.
        val textBuilder = SpannableStringBuilder(getString(R.string.need_title))
            .append(" ")
            .append(getString(R.string.need_title2),
                ForegroundColorSpan(Color.parseColor("#FFFFC646")),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        title.text = textBuilder

        val recyclerView = mBinding.recyclerView
        recyclerView.linear()
        recyclerView.divider(AlarmScreenTarget.GUIDE_DIVIDER)
        val binding = recyclerView.setup(
            ItemClickHandler(this, 6) as (BindingAdapter.(RecyclerView) -> Unit),
        )
        // The strings appear in the order 1, 3, 5, 2, 4, while the third argument follows the list
        // position (0 to 4), not the string's suffix.
        binding.models = (
            listOf(
                NeedItem(
                    getString(R.string.guide_need_1),
                    R.mipmap.guide_sleep_1, 0
                ),
                NeedItem(
                    getString(R.string.guide_need_3),
                    R.mipmap.guide_sleep_3, 1
                ),
                NeedItem(
                    getString(R.string.guide_need_5),
                    R.mipmap.guide_sleep_5, 2
                ),
                NeedItem(
                    getString(R.string.guide_need_2),
                    R.mipmap.guide_sleep_2, 3
                ),
                NeedItem(
                    getString(R.string.guide_need_4),
                    R.mipmap.guide_sleep_4, 4
                ),
            )
        )
        // After this the adapter holds six models of two types: five NeedItems and one String.
        binding.addModels(listOf(""))
    }

    override fun onLeave() {

    }


    override fun onNext(): Boolean {
        try {
            val recyclerView = mBinding.recyclerView

            // Only the first checked model is used below; any further checked models are ignored.
            val items = recyclerView.bindingAdapter.getCheckedModels<Any>()
            if (items.isEmpty()) {
                Toast.makeText(
                    requireContext(), getString(R.string.no_choice),
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }
            (items.firstOrNull() as NeedItem?)?.apply {
                AppPrefs.putInt(id, "GUIDE_CHOSEN_NEED")
                Analytics.logEvent("guide_sleepsolve_next_button_click") { putString("need", title) }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure keeps the user on the page, the same as having nothing checked.
            return false
        }
    }

    override fun onSkip() {
        AppPrefs.putInt(0, "GUIDE_CHOSEN_NEED")
        Analytics.logEvent("guide_sleepsolve_skip_button_click", null)
    }
}
