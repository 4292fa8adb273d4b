/*
 * Closes AnalyzeFragment's report loading screen. It shows "100%" briefly, hides the loader and
 * stops its animator, then binds or hides the report guide. Last, it shows or hides MainActivity's
 * demo report tips.
 */
package app.home

import androidx.core.view.isVisible
import app.databinding.ReportFragmentBinding
import com.example.mysleep.ui.MainActivity
import kotlinx.coroutines.delay

class LoadingDismissTask(
    private val fragment: AnalyzeFragment
) {
    private val binding: ReportFragmentBinding get() = fragment.binding

    suspend operator fun invoke() {
        binding.tvReport.text = "100%"
        // Keeps "100%" on screen for 300 ms before the loader disappears.
        delay(300)
        binding.layoutLoading.isVisible = false
        fragment.animator?.cancel()
        // Cleared after cancelling, so no later code cancels or reuses a finished animator.
        fragment.animator = null
        binding.tvReport.text = ""

        // Defaults to true, so the guide shows until false is stored under this key.
        val showGuide = AppContext.getBoolean("NEVER_SHOW_LAST_REPORT_GUIDE", true)
        if (showGuide) {
            // True only when every sleep day has this fixed timestamp string. It is also true for
            // an empty list, because all() returns true when there is nothing to check.
            val demo = fragment.sleepDays.all { it.timestamp == "1716647400000" }
            binding.includeReportGuide.indicator.bind(
                demo,
                fragment.lifecycle,
                binding.includeReportGuide,
                SleepButtonHandler(fragment, 2)
            )
        } else {
            binding.includeReportGuide.container.isVisible = false
            // Detaching the adapter leaves the hidden guide list with no items bound.
            binding.includeReportGuide.list.adapter = null
        }

        val isGuideVisible = binding.layoutGuide.isVisible
        // The demo report's tips show while the demo guide is on and the report guide is not.
        if (isGuideVisible && !showGuide) {
            (fragment.activity as? MainActivity)?.showDemoReport()
        } else {
            (fragment.activity as? MainActivity)?.hideDemoReport()
        }
    }
}
