/*
 * Runs the age-selection page of the guide. It shows a title with one part coloured and a
 * single-choice list of age ranges, and it answers the GuidePage callbacks. onEnter records the
 * step and analytics once the page is resumed. onNext saves the age id of the checked item and
 * returns false when nothing is checked. onSkip stores a fixed age of 20.
 */
package guide

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import analytics.Analytics
import app.base.BaseBindingFragment
import app.databinding.BoldListBinding
import app.home.AppContext as AppPrefs
import app.home.ConfigLambda
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.guide.delay.GuidePage
import app.view.ItemClickHandler
import com.bestsleeptrack.clockapp.R
import com.example.mysleep.ui.guide.GuideActivity
import kotlinx.coroutines.launch

class AgeGuideFragment : BaseBindingFragment<BoldListBinding>(), GuidePage {

    override fun getLayoutId() = R.layout.fragment_guide_age

    override fun onLeave() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        /* ---- 标题富文本处理 ---- */
        val fullTitle = getString(R.string.age_title)
        val highlightText = getString(R.string.age_title2)
        val start = fullTitle.indexOf(highlightText)
        // indexOf gives -1 when the highlight string is not part of the title, and in that case
        // the title view keeps its layout text.
        if (start != -1) {
            val spannable = SpannableStringBuilder(fullTitle).apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFFFC646")),
                    start,
                    start + highlightText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            binding.titleView.text = spannable
        }

        val recyclerView = binding.listView
        recyclerView.linear()
        recyclerView.divider(ConfigLambda.dividerPadded)

        // 使用统一的 ItemClickHandler 管理单选
        val adapter = recyclerView.setup(ItemClickHandler(this, 5) as (BindingAdapter.(RecyclerView) -> Unit))
        // 准备全部年龄项
        adapter.models = (
            listOf(
                CheckableItem("Less than 20", 19),
                CheckableItem("20s", 20),
                CheckableItem("30s", 30),
                CheckableItem("40s", 40),
                CheckableItem("50s", 50),
                CheckableItem("60s", 60),
                ""
            )
        )
    }


    /* ===================== 生命周期 ===================== */
    override fun onEnter() {
        // 处于 RESUMED 时执行一次
        lifecycleScope.launch {
            lifecycle.withResumed {

                // Step 10 is saved under INTRO_STEP each time the page is entered and resumed.
                AppPrefs.saveStep(10, "INTRO_STEP")
                Analytics.logEvent("guide_oldselect_show")

                (requireActivity() as? GuideActivity)?.apply {
                    // If the host is not a GuideActivity, the as? cast yields null and both
                    // activity calls are skipped.
                    updateNextButton(false)
                    startDelayedJob(2000L)
                }
            }
        }
    }


    override fun onNext(): Boolean {
        return try {
            val adapter = binding.listView.bindingAdapter
            val snapshot = adapter.getCheckedModels<Any>()
            // With nothing checked, a toast is shown and onNext returns false, the same result as
            // a caught exception.
            if (snapshot.isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.no_choice),
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }

            // Only the first checked model is used, which matches the single-choice list.
            val selected = snapshot.firstOrNull() as CheckableItem?
            if (selected != null) {
                // The stored value is the item's age id, not its label. Picking "30s" stores 30,
                // and "Less than 20" stores 19.
                AppPrefs.saveStep(selected.ageId, "GUIDE_CHOSEN_AGE")

                // 事件打点：用户选择的年龄
                Analytics.logEvent("guide_oldselect_next_button_click") { putInt("age", selected.ageId) }
            }
            true
        } catch (e: Exception)
        {
            // Any exception while reading the selection is printed and turned into false instead
            // of propagating.
            e.printStackTrace()
            false
        }
    }

    override fun onSkip() {
        // Skipping stores 20, the same value as picking "20s".
        AppPrefs.saveStep(20, "GUIDE_CHOSEN_AGE")
        Analytics.logEvent("guide_oldselect_skip_button_click")
    }
}
