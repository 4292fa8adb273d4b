/*
 * Runs a guide page that shows a report list and previews sleep sounds through one lazily created
 * MediaPlayer. onViewCreated sets up the scroll handling, a colored bottom line and the list, then
 * loads data in lifecycleScope. playSound and stopSound share currentSound, the one sound marked
 * as playing, and keep its isPlaying flag in step with the player. onLeave releases the player;
 * after that, playSound only shows a failure toast.
 */
package guide

import analytics.Analytics
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.databinding.ScrollHeaderBaseBinding
import app.guide.delay.GuidePage
import app.home.MusicCompletionListener
import app.home.MusicErrorListener
import app.home.MusicPreparedListener
import app.home.setTrackedClickListener as clicks
import app.animation.ClickAction
import app.premium2.AlarmHelper
import app.sleep3.FileUtils
import com.drake.brv.utils.linear
import ui.sleep.RecycleCallbackAdapter
import guide.StayTimeEvent as AnalyticsParams
import app.sleep2.SleepSound
import app.base.BaseBindingFragment
import com.bestsleeptrack.clockapp.R
import com.example.mysleep.service.PlayerService
import app.noise.DelayedHideRunnable
import java.io.File
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.launch

class GuideChartFragment:BaseBindingFragment<ScrollHeaderBaseBinding>(),GuidePage {
    companion object {
        const val DEFAULT_STATE = 0
    }

    private val mediaPlayer by lazy {
        MediaPlayer()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_guide_chart
    }

    override fun onEnter() {
        lifecycleScope.launch {
            runChartPage()
        }
    }

    private var currentSound: SleepSound? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnOk.isEnabled = false
        binding.btnOk.isVisible = false
        binding.btnOk.clicks(ClickAction(this, 11))

        //1. 监听title滑动逻辑
        binding.scrollView.post(DelayedHideRunnable(this, 10))
        binding.scrollView.setOnScrollListener(ScrollListener(this))

        // Appends the second title string in blue after the layout's own text;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at either edge.
        binding.tvBottom.text = SpannableStringBuilder(binding.tvBottom.text).append(getString(R.string.guide_report_bottom_title2), ForegroundColorSpan(requireContext().getColor(R.color.blue)),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        binding.recyclerView.apply {
            linear()
            adapter = RecycleCallbackAdapter().also { AnalyzeScreenLambda(this@GuideChartFragment, 1).invoke(it, this) }
        }
        lifecycleScope.launch {
            loadSleepData()
        }

    }

    override fun onNext(): Boolean {
        // startTime is taken when the fragment object is built, so the duration also counts time
        // before onEnter. inWholeSeconds truncates, so 15,900 ms gives 15. The second argument is
        // 0 here and 1 in onSkip.
        val duration = (System.currentTimeMillis() - startTime).milliseconds.inWholeSeconds
        Analytics.logEvent("guide_chart_startbutton_click", AnalyticsParams(duration, 0))
        return true
    }

    @JvmField
    var startTime = System.currentTimeMillis()
    override fun onSkip() {
        val duration = (System.currentTimeMillis() - startTime).milliseconds.inWholeSeconds
        Analytics.logEvent("guide_chart_skipbutton_click", AnalyticsParams(duration, 1))
    }


    fun playSound(sleepSound: SleepSound, from: String) {
        //播放音乐
        val isPlaying = try {
            mediaPlayer.isPlaying
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(requireContext(), "play failed", Toast.LENGTH_SHORT).show()
            return
        }
        val absPath = sleepSound.path
        try {
            if (isPlaying) {
                // Tapping the sound that is playing stops it and returns, so the tap acts as a
                // toggle. Tapping another sound stops the current one and goes on to play the new
                // one. A sound that has already finished is not playing, so tapping it again
                // replays it.
                val isRepeat = currentSound?.path == absPath
                stopSound()
                if (isRepeat) {
                    return
                }
            }
            val musicUrl = FileUtils.findAudioPath(requireContext(), absPath)
            if (!File(musicUrl).exists()) {
                Toast.makeText(requireContext(), "audio not found", Toast.LENGTH_SHORT).show()
                return
            }
            //如果有后台播放的声音，先关闭掉
            if (AlarmHelper.actionFlow.replayCache.lastOrNull() == "ACTION_PLAY") {
                PlayerService.sendAction(requireContext(), "ACTION_PAUSE")
            }
            sleepSound.apply {
                this.isPlaying = true
                notifyChange()
            }

            currentSound = sleepSound
            // reset returns the player to the Idle state, the only state in which setDataSource is
            // allowed.
            mediaPlayer.reset()
            mediaPlayer.setOnCompletionListener(MusicCompletionListener(this, 2))
            mediaPlayer.setOnPreparedListener(MusicPreparedListener(musicUrl, 1))
            mediaPlayer.setOnErrorListener(MusicErrorListener(this, 1))

            mediaPlayer.setDataSource(musicUrl)
            // prepare blocks the calling thread until the file is ready. Any exception from
            // setDataSource or prepare lands in the catch below.
            mediaPlayer.prepare()

        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(requireContext(), "play failed", Toast.LENGTH_SHORT).show()
        }
    }

    fun stopSound() {
        currentSound?.apply {
            isPlaying = false
            notifyChange()
        }
        currentSound = null
        mediaPlayer.reset()
    }
    override fun onLeave() {
        mediaPlayer.release()
    }
}
