/*
 * Runs a guide page with four tiles, each pairing a GIF, a wave image and a check mark with a
 * short sound from assets. onViewCreated loads the images, wires tile clicks to toggleSelection
 * and loads the four sounds into a two-stream SoundPool. Once onEnter has set isStarted and
 * isReady is true, startPlayback toggles each tile in turn, three seconds apart. toggleSelection
 * flips a tile's selection, stops every sound and GIF, then plays the chosen tile. onLeave cancels
 * the jobs and releases the pool.
 */
package guide

import analytics.Analytics
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.databinding.ScrollFrameBinding
import app.guide.delay.GuidePage
import app.home.setTrackedClickListener as clicks
import app.base.BaseBindingFragment
import com.bestsleeptrack.clockapp.R
import com.bumptech.glide.Glide
import com.example.mysleep.ui.guide.GuideActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.sleep.AnimatedDrawableTarget

class GuideSoundFragment : BaseBindingFragment<ScrollFrameBinding>(), GuidePage {

    private var soundPool: SoundPool? = null
    @JvmField
    var snoredSoundId = 0
    private var fartedSoundId = 0
    private var talkedSoundId = 0
    private var coughedSoundId = 0

    private var animationJob: Job? = null
    @JvmField
    var soundJob:Job?=null

    /**
     * Keyed by "gif_" plus the container's view id, the same key toggleSelection builds from the
     * clicked view's id.
     */
    val gifControllers = mutableMapOf<String, AnimatedDrawableTarget>()

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_guide_sound
    }

    override fun onDestroy() {
        super.onDestroy()

        //停止声音并释放
        soundPool?.release()
        soundPool = null
    }

    override fun onPause() {
        super.onPause()
        soundPool?.autoPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i("Guide", "onViewCreated: ${GuideSoundFragment::class.java.simpleName}")

        loadGif(binding.layoutSnored, "snored.gif")
        loadGif(binding.layoutFarted, "farted.gif")
        loadGif(binding.layoutTalked, "talked.gif")
        loadGif(binding.layoutCoughed, "coughed.gif")

        //异步加载声音
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA) // 媒体类型
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC) // 内容类型
            .build()
        soundPool = SoundPool.Builder()
            .setMaxStreams(2)
            .setAudioAttributes(audioAttributes)
            .build()

        soundPool?.setOnLoadCompleteListener(SoundLoadListener(this))

        // SoundPool loads asynchronously: the returned id exists at once, but playing it has no
        // effect until that sample has finished loading.
        snoredSoundId = soundPool?.load(requireContext().assets.openFd("guide/sound/snored.mp3"), 1) ?: 0
        fartedSoundId = soundPool?.load(requireContext().assets.openFd("guide/sound/farted.mp3"), 1) ?: 0
        talkedSoundId = soundPool?.load(requireContext().assets.openFd("guide/sound/talked.mp3"), 1) ?: 0
        coughedSoundId = soundPool?.load(requireContext().assets.openFd("guide/sound/coughed.mp3"), 1) ?: 0

    }

    fun loadGif(frameLayout: FrameLayout, fileName:String) {
        // Child views are found by tag. "gif" gets an animated target that toggleSelection can
        // start and pause, and "wave" gets a still frame through asBitmap. A tile lacking either
        // tag skips that part.
        val imageView = frameLayout.findViewWithTag<ImageView>("gif")
        if (imageView != null) {
            val target = AnimatedDrawableTarget(imageView)
            gifControllers["gif_${frameLayout.id}"] = target

            Glide.with(this)
                .load("file:///android_asset/guide/sound/${fileName}")
                .into(target)
        }

        val waveView = frameLayout.findViewWithTag<ImageView?>("wave")
        if (waveView != null) {
            Glide.with(this).asBitmap().load("file:///android_asset/guide/sound/wave.gif").into(waveView)
        }
        frameLayout.clicks {
            toggleSelection(it)
        }

    }

    private var isStarted = false

    @JvmField
    var isReady = false

    override fun onEnter() {
        isStarted = true
        lifecycleScope.launch {
            runIntroStep()
        }
    }

    fun startPlayback() {
        // Both flags are needed, so a call before onEnter, or before isReady is true, returns
        // without starting the demo.
        if (!isStarted) return
        if (!isReady) return
        val guideActivity = requireActivity() as? GuideActivity
        guideActivity?.startDelayedJob(0L)
        // Runs on Dispatchers.Default and switches to Main for each toggle, since toggles touch
        // views. Tiles toggle at about 0, 3, 6 and 9 seconds. The job is cancelled with the
        // lifecycle scope and in onLeave. Because each step toggles, a tile the user already
        // checked is unchecked by the demo; a checked snoring tile turns off at 0 s.
        soundJob = lifecycleScope.launch (Dispatchers.Default){
            // 依次演示每个声音，间隔3秒
            withContext(Dispatchers.Main) {
                toggleSelection(binding.layoutSnored)
            }
            delay(3000)
            withContext(Dispatchers.Main) {
                toggleSelection(binding.layoutFarted)
            }
            delay(3000)
            withContext(Dispatchers.Main) {
                toggleSelection(binding.layoutTalked)
            }
            delay(3000)
            withContext(Dispatchers.Main) {
                toggleSelection(binding.layoutCoughed)
            }

        }
    }

    fun toggleSelection(clickView: View) {
        //当前控制开关
        val parent = clickView as? ViewGroup
        val checkMark = parent?.findViewWithTag<ImageView?>("checked")
        if (checkMark != null) {
            // The tile's own tag holds its selection. A null tag counts as unselected, so the
            // first tap selects. Only the tapped tile changes, and other tiles keep their check
            // marks.
            if (clickView.tag != true) {
                clickView.tag = true
                checkMark.setImageResource(R.mipmap.guide_select)
            } else {
                clickView.tag = false
                checkMark.setImageDrawable(null)
            }
        }

        //停止所有item的声音播放和动画
        soundPool?.autoPause()
        for (controller in gifControllers.values) {
            controller.pausePlay()
        }
        val allContainers = listOf(
            binding.layoutSnored,
            binding.layoutFarted,
            binding.layoutTalked,
            binding.layoutCoughed
        )

        for (container in allContainers) {
            val wavePlaceholderView = container.findViewWithTag<ImageView?>("wave")
            if (wavePlaceholderView != null) {
                Glide.with(this)
                    .asBitmap()
                    .load("file:///android_asset/guide/sound/wave.gif")
                    .into(wavePlaceholderView)
            }
        }


        //播放选中声音
        if (clickView.tag == true) {
            clickView.setBackgroundResource(R.drawable.shape_intro2_checked)
            val soundId = when (clickView.id) {
                R.id.layout_snored -> snoredSoundId
                R.id.layout_farted -> fartedSoundId
                R.id.layout_talked -> talkedSoundId
                R.id.layout_coughed -> coughedSoundId
                else -> null
            }
            if (soundId != null) {
                // Plays once (loop 0) at full volume on both channels, with priority 1 and normal
                // rate.
                soundPool?.play(soundId, 1f, 1f, 1, 0, 1f)
            }

            //开始播放GIF
            val gifView = clickView.findViewWithTag<ImageView?>("gif")
            if (gifView != null) {
                // Uses the same key as loadGif. If no target was stored, the GIF stays paused.
                val controller = gifControllers["gif_${clickView.id}"]
                if (controller != null) {
                    Log.i("XXXX", "resumePlay: ${controller.animatedDrawable?.hashCode() ?: 0}")
                    controller.animatedDrawable?.start()
                }
            }

            val waveView = clickView.findViewWithTag<ImageView?>("wave")
            // asGif loads the wave animated here, unlike the still asBitmap frame set for every
            // tile above.
            if (waveView != null) {
                Glide.with(this)
                    .asGif()
                    .load("file:///android_asset/guide/sound/wave.gif")
                    .into(waveView)

            }

        } else {
            clickView.setBackgroundResource(R.drawable.shape_intro2_uncheck)
        }

        animationJob?.cancel()
        animationJob =  lifecycleScope.launch {
        }
    }

    override fun onNext(): Boolean {
        Analytics.logEvent("guide_sleepactivity_next_button_click", null)
        return true
    }

    override fun onSkip() {
        Analytics.logEvent("guide_sleepactivity_skip_button_click", null)
    }


    override fun onLeave() {
        // After release, soundPool is null, so the safe calls in toggleSelection do nothing.
        soundJob?.cancel()
        soundJob =null

        animationJob?.cancel()
        animationJob = null

        soundPool?.release()
        soundPool = null
    }

}
