/*
 * Refreshes an AnalyzeFragment after it is resumed. When playing, it logs a page-view event. It
 * also shows or hides the sync entry and fills tvProgress with status text whose hour figure is
 * coloured blue. When only the guide layout is showing, it asks MainActivity for the demo report.
 */
package app.home

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import analytics.Analytics
import com.example.mysleep.ui.LoginActivity
import app.billing.PremiumManager
import com.bestsleeptrack.clockapp.R
import com.example.mysleep.ui.MainActivity
import kotlinx.coroutines.launch

/**
 * AnalyzeFragment 进入 RESUMED 后刷新页面状态的协程体。
 */
class MainScreenUpdateJob(private val fragment: AnalyzeFragment) {
    suspend operator fun invoke() {
        fragment.withResumed {
            val binding = fragment.binding

            // 仅在 playing 时上报页面曝光
            if (fragment.playing) {
                // An empty soundLists logs the no-record event. Otherwise the folder counts are
                // summed into selectedPage; for example, lists counting 3 and 2 folders are logged
                // as p5.
                if (fragment.soundLists.isEmpty()) {
                    // 列表为空 → 上报“暂无记录”页面
                    Analytics.logEvent("sleep_analysisnorecord_page_show", null)
                } else {
                    // 汇总各项的计数
                    val totalFolders = fragment.soundLists.sumOf { it.countFolders() }
                    fragment.selectedPage = totalFolders
                    Analytics.logEvent("sleep_analysisday_page_show") { putString("p", "p${fragment.selectedPage}") }
                }
            }
            // 高级用户且已登录时隐藏同步入口
            binding.layoutSync.isVisible = !(PremiumManager.isPremium() && LoginActivity.isLoggedIn())

            // ---------- 耗时统计 ----------
            fragment.lifecycleScope.launch {
                // This runs in its own coroutine on the fragment's lifecycleScope, so it finishes
                // after the withResumed block returns. Only the hour count and the full text from
                // buildStatus are used.
                val (millis, hours, text) = fragment.buildStatus()

                val timeStr = "$hours"

                val timeStyles = arrayOf<CharacterStyle>(
                    ForegroundColorSpan(fragment.resources.getColor(R.color.blue))

                )

                val styledTime = SpannableStringBuilder(text).apply {
                    // Only the first occurrence of the hour digits is coloured. For example,
                    // "Slept 7 hours" with hours 7 gets a span from index 6 to 7. If the digits
                    // are absent, no span is set.
                    val startTime = text.indexOf(timeStr)
                    if (startTime != -1)
                        setSpan(
                            timeStyles[0],
                            startTime, startTime + timeStr.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                }
                fragment.binding.tvProgress.text = styledTime
            }

            // ---------- Demo 报告检查 ----------
            if (binding.layoutLoading.visibility != View.VISIBLE &&
                binding.layoutGuide.visibility == View.VISIBLE &&
                binding.includeReportGuide.container.visibility != View.VISIBLE &&
                binding.includeFunctionDesc.root.visibility != View.VISIBLE
            ) {
                (fragment.activity as? MainActivity)?.showDemoReport()
            }
        }
    }
}
