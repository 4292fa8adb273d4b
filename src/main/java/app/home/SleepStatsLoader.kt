/*
 * Computes the profile screen's sleep statistics from every stored report, read off the main
 * thread. One best-scored session is kept per sleep day to show the night count, an average score
 * once seven such days exist, and an average duration of well-scored nights.
 */
package app.home

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import com.bestsleeptrack.clockapp.R
import com.example.common.room.SleepDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SleepStatsLoader(
    private val fragment: MineFragment
) {

    suspend fun load() {
        val items = withContext(Dispatchers.IO) {
            SleepDataBase.getInstance().reportDao().selectReportList()
        }

        // 1) Sessions longer than 2h
        val bigSessions = items.filter { (it.apiInfo.endTime - it.apiInfo.beginTime) > 2.toDuration(DurationUnit.HOURS).inWholeMilliseconds }

        // 2) Group by day (shifted back by 5 h), keep the best-scored session per day
        val offsetMs = 5L * 60 * 60 * 1000
        // Buckets are beginTime minus 5 hours divided by a day, so a begin time within 5 hours
        // after a day boundary falls into the previous bucket.
        val dayMs = TimeUnit.DAYS.toMillis(1)
        val perDay = bigSessions
            .groupBy { ((it.apiInfo.beginTime - offsetMs) / dayMs) }
            .mapNotNull { it.value.maxByOrNull { s -> s.apiInfo.score }?.apiInfo?.score?.toDouble() }

        // 3) Calibration + average score
        val validDays = perDay.size
        // Fewer than seven qualifying days gives null, which shows the calibrating text in a
        // smaller font.
        val avg = if (perDay.size >= 7) perDay.average().toInt() else null

        with(fragment) {
            binding.tvQuality.textSize = if (avg == null) 13f else 20f
            binding.tvNights.text = validDays.toString()
            binding.tvQuality.text = avg?.toString() ?: getString(R.string.calibrating)
        }

        // ── Avg sleep duration ──
        val goodSessions = items.filter { it.apiInfo.score >= 60 }

        // Here sessions qualify by a score of at least 60 rather than length, and each day's
        // best-scored session contributes its own duration.
        val perDayDur = goodSessions
            .groupBy { ((it.apiInfo.beginTime - offsetMs) / dayMs) }
            .mapNotNull { (it.value.maxByOrNull { s -> s.apiInfo.score })?.let { s2 -> (s2.apiInfo.endTime - s2.apiInfo.beginTime).toDouble() } }

        // No qualifying day shows 0 h 0 m, and an average of 27,000,000 ms shows 7 h 30 m.
        val avgMs = if (perDayDur.isNotEmpty()) perDayDur.average().toLong() else 0L
        val hours = TimeUnit.MILLISECONDS.toHours(avgMs)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(avgMs) % 60
        // Unit labels are drawn at 60% of the number size.
        fragment.binding.tvDuration.text = SpannableStringBuilder()
            .append(hours.toString())
            .append(" h ", RelativeSizeSpan(0.6f), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            .append(minutes.toString())
            .append(" m", RelativeSizeSpan(0.6f), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
