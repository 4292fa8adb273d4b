package app.premium

import app.config.RemoteConfigManager
import app.ext.onSingleClick
import app.premium2.SleepDataLoader
import app.listener.ButtonClickListener
import app.noise.DelayedHideRunnable
import app.util.SpanUtils
import app.util.setWaveAudio
import android.graphics.Color
import android.text.SpannableStringBuilder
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
        activity.binding.tvSubscription.apply {
            onSingleClick(
                view = this,
                onClick = UnsubscribeClickListener(activity, 0)
            )
        }

        // 会员过期时间
        val expireDay = activity.requireExtras().getInt("days")
        // Zero hides the title. A negative count means the membership will expire, and a positive
        // count means it has expired.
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
                val builder = SpannableStringBuilder(it)
                // The span is matched on expireDay.toString() while the message shows
                // abs(expireDay), so for -3 the text shows "3" but the span looks for "-3".
                SpanUtils.setSpans(
                    builder,
                    expireDay.toString(),
                    ForegroundColorSpan(Color.parseColor("#FFFFC646")),
                    RelativeSizeSpan(1.33f)
                )
                activity.binding.tvTitle.text = builder
            }
        } else {
            activity.binding.tvTitle.apply {
                visibility = View.GONE
            }
        }

        // 获取基础数据
        withContext(Dispatchers.IO) {
            // Loading runs on the IO dispatcher, and the views below are touched only after it
            // returns non-null data.
            SleepDataLoader(activity, "1716647400000").invoke()
        }?.also { data ->
            data.soundList.let { list ->
                list.getOrNull(0)?.let { item ->
                    activity.binding.waveView2.tag = item.path
                    // The first sound goes to waveView2 and the second to waveView1, so this
                    // crossed order is intended.
                    activity.binding.waveView2.setWaveAudio(item.path)
                }

                list.getOrNull(1)?.let { item ->
                    activity.binding.waveView1.tag = item.path
                    activity.binding.waveView1.setWaveAudio(item.path)
                }
            }
        }

        // 白噪音以外的第一个分组
        RemoteConfigManager.instance.groups
            .firstOrNull {
                // Uses the first remote group that is not WhiteNoise, and shorter audio lists
                // simply leave later items unbound.
                it.groupId != "WhiteNoise"
            }
            ?.audioList
            ?.let { list ->
                list.getOrNull(0)?.let { item ->
                    activity.binding.itemOne.bindAudio(2, item)
                }

                list.getOrNull(1)?.let { item ->
                    activity.binding.itemTwo.bindAudio(2, item)
                }

                list.getOrNull(2)?.let { item ->
                    activity.binding.itemThree.bindAudio(2, item)
                }

                list.getOrNull(3)?.let { item ->
                    activity.binding.itemFour.bindAudio(2, item)
                }
            }

        activity.binding.iconOne.apply {
            // The delay comes from remote config in seconds and is converted to milliseconds for
            // postDelayed.
            val beginRunnable = DelayedHideRunnable(activity, 12)
            postDelayed(
                beginRunnable,
                RemoteConfigManager.delaySeconds.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
            )
        }

        activity.binding.layoutLoading.apply {
            setOnClickListener(ButtonClickListener(9))
        }

        activity.binding.tvRestore.apply {
            onSingleClick(
                view = this,
                onClick = UnsubscribeClickListener(activity, 1)
            )
        }

        activity.binding.ivPlay1.apply {
            onSingleClick(
                view = this,
                onClick = UnsubscribeClickListener(activity, 2)
            )
        }

        activity.binding.ivPlay2.apply {
            onSingleClick(
                view = this,
                onClick = UnsubscribeClickListener(activity, 3)
            )
        }
    }
}
