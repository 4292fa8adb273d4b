/*
 * Once the chart fragment is resumed, it records the entry time and saves step 7 under INTRO_STEP.
 * It also logs the page show, hides the activity's lottie view and starts its 2000 ms delayed job.
 */
package guide

import analytics.Analytics
import android.view.View
import app.home.AppContext as AppPrefs
import androidx.lifecycle.withResumed
import com.example.mysleep.ui.guide.GuideActivity

suspend fun GuideChartFragment.runChartPage() {
    lifecycle.withResumed {
        // 记录入场
        startTime = System.currentTimeMillis()

        AppPrefs.saveStep(7, "INTRO_STEP")
        Analytics.logEvent("guide_chart_page_show")

        // 隐藏动画
        (requireActivity() as? GuideActivity)?.apply {
            binding.lottieView.visibility = View.GONE
        }

        (requireActivity() as? GuideActivity)?.startDelayedJob(2000L)
    }
}
