/*
 * Prepares the unsubscribe screen. It wires click handlers with indexes 0 to 3 and shows a
 * membership expiry line from the days extra. It loads sleep data off the main thread to set two
 * sound views, binds up to four audio items from remote config, and schedules a delayed runnable
 * on ivIcon1. After the IO load it resumes on the caller's dispatcher and touches views, so
 * callers need to be on the main thread.
 */
package app.premium

import app.config.RemoteConfigManager
import app.home.AppContext.setSingleClickListener as onSingleClick
import app.premium2.SleepDataLoader
import app.noise.DelayedHideRunnable
import com.example.mysleep.bean.SleepData
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import com.bestsleeptrack.clockapp.R
import com.example.mysleep.ui.premium.UnsubscribeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class UnsubscribeSetup(
    private val activity: UnsubscribeActivity
) {
    suspend operator fun invoke() {
        activity.binding.text7.apply {
            onSingleClick(this, UnsubscribeClickListener(activity, 0))
        }

        // 会员过期时间
        val expireDay = activity.requireExtras().getInt("days")
        // Zero days hides text8; a negative count picks the will-expire text and a positive one
        // the has-expired text, and the string shows the absolute value.
        if (expireDay != 0) {
            val expireTip = if (expireDay < 0) {
                R.string.membership_will_expire
            } else {
                R.string.membership_has_expired
            }
            activity.getString(
                expireTip,
                activity.getString(R.string.app_name2),
                abs(expireDay)
            ).also {
                // Colors and enlarges the first match of the day count in the text; for example,
                // days 5 gives a one-character span over "5", and no match leaves the text plain.
                val builder = SpannableStringBuilder(it)
                val start = it.indexOf(expireDay.toString())
                if (start >= 0) {
                    for (span in listOf(ForegroundColorSpan(Color.parseColor("#FFFFC646")), RelativeSizeSpan(1.33f))) {
                        builder.setSpan(span, start, start + expireDay.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                activity.binding.text8.text = builder
            }
        } else {
            activity.binding.text8.apply {
                visibility = View.GONE
            }
        }

        // 获取基础数据
        withContext(Dispatchers.IO) {
            // The load runs on the IO dispatcher, and a null result skips the sound views;
            // otherwise the first sound goes to sfvRight and the second to sfvLeft, each keeping
            // its path as tag.
            SleepDataLoader(activity, "1716647400000", null).invoke(this, null) as SleepData?
        }?.also { data ->
            data.soundList.let { list ->
                list.getOrNull(0)?.let { item ->
                    activity.binding.sfvRight.tag = item.path
                    activity.binding.sfvRight.setAudioPath(item.path)
                }

                list.getOrNull(1)?.let { item ->
                    activity.binding.sfvLeft.tag = item.path
                    activity.binding.sfvLeft.setAudioPath(item.path)
                }
            }
        }

        // 白噪音以外的第一个分组
        RemoteConfigManager.instance.groups
            .firstOrNull {
                // Picks the first group whose id is not WhiteNoise; its first four audio items
                // fill layoutItem1 to layoutItem4, and a shorter list leaves the rest unbound.
                it.groupId != "WhiteNoise"
            }
            ?.audioList
            ?.let { list ->
                list.getOrNull(0)?.let { item ->
                    activity.binding.layoutItem1.setVariable(2, item)
                }

                list.getOrNull(1)?.let { item ->
                    activity.binding.layoutItem2.setVariable(2, item)
                }

                list.getOrNull(2)?.let { item ->
                    activity.binding.layoutItem3.setVariable(2, item)
                }

                list.getOrNull(3)?.let { item ->
                    activity.binding.layoutItem4.setVariable(2, item)
                }
            }

        activity.binding.ivIcon1.apply {
            val beginRunnable = DelayedHideRunnable(activity, 12)
            // closeDelay is read as seconds and converted, so 3 becomes 3000 ms before the
            // runnable runs.
            postDelayed(
                beginRunnable,
                RemoteConfigManager.closeDelay.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
            )
        }

        activity.binding.bgLeft.apply {
            // The empty listener makes the loading layer take touches so they do not reach the views under it.
            setOnClickListener { }
        }

        // Indexes 1 to 3 go to text6, ivIcon4 and ivIcon5, following index 0 on text7 at the top.
        activity.binding.text6.apply {
            onSingleClick(this, UnsubscribeClickListener(activity, 1))
        }

        activity.binding.ivIcon4.apply {
            onSingleClick(this, UnsubscribeClickListener(activity, 2))
        }

        activity.binding.ivIcon5.apply {
            onSingleClick(this, UnsubscribeClickListener(activity, 3))
        }
    }
}
