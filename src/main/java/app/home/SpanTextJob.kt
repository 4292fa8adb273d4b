/*
 * Before collecting SleepDataSyncer.updateFlowWrapperA, fills a MineFragment's account info once,
 * with its hour count in blue. This happens only when the wrapper's current value is empty or
 * starts with null. Every emission collected afterwards goes to onSleepDataUpdated.
 */
package app.home

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.auth.SleepDataSyncer
import com.bestsleeptrack.clockapp.R
import kotlinx.coroutines.flow.collectLatest

class SpanTextJob(private val owner: MineFragment) {
    /**
     * apply returns the wrapper itself, so collectLatest runs on it and cancels a pending
     * onSleepDataUpdated call when a newer value arrives.
     */
    suspend operator fun invoke() = SleepDataSyncer.updateFlowWrapperA.apply {
            if (value.firstOrNull() == null) {           // 还没最新数据
        val (_, timeHours, fullText) = owner.buildAccountInfo()

        // 蓝字高亮小时数
        owner.binding.tvAccountInfo.text = SpannableStringBuilder(fullText).apply {
            fullText.indexOf("$timeHours").takeIf { it != -1 }?.let {
                setSpan(
                    ForegroundColorSpan(
                        owner.requireContext().resources.getColor(
                            R.color.blue
                        )
                    ),
                    it, it + "$timeHours".length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
     }.collectLatest { owner.onSleepDataUpdated(it) }
}
