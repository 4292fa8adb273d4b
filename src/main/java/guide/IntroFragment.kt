package guide

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import analytics.Analytics
import app.base.BaseBindingFragment
import app.databinding.VideoDetailBinding
import app.guide.delay.GuidePage
import app.home.AppContext as AppPrefs
import com.bestsleeptrack.clockapp.R
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 引导页：片头视频。
 *
 * isStarted/isVideoReady 用来解决“播放器就绪事件”和“页面进入事件”的时序竞态：
 *  - 播放器 READY 可能先于 onEnter() 到来；
 *  - 也可能 onEnter() 先完成但播放器尚未就绪；
 * 两个条件都满足时才启动播放并执行分阶段 UI 揭示动画。
 */
class IntroFragment : BaseBindingFragment<VideoDetailBinding>(),
    GuidePage {

    /** 页面进入事件已触发（onEnter 已调用）。参与 maybeStartPlayback() 的启动判定。 */
    var isStarted = false

    /** 播放器就绪事件已触发（PlaybackStateListener 已调用）。参与 maybeStartPlayback() 的启动判定。 */
    @JvmField
    var isVideoReady = false

    private var playerDelegate: ExoPlayer? = null

    /** The page's binding under the name this page uses. */
    val mBinding get() = binding

    override fun getLayoutId(): Int {
        return R.layout.fragment_guide_intro
    }

    companion object {
        const val INITIAL_STEP = 0

        /**
         * 同时满足「页面已显示」且「视频已就绪」时才启动播放。
         * 两路事件（onEnter / PlaybackStateListener.onReady）不保证先后顺序，
         * 只有等双方都就绪后再调用，才能保证播放与动画的起始点一致。
         */
        @JvmStatic
        fun maybeStartPlayback(self: IntroFragment) {
            // Playback and the reveal start only after both onEnter and the ready callback have
            // fired, whichever comes second. Each path sets its own flag and then calls here.
            if (self.isStarted && self.isVideoReady) {
                self.lifecycleScope.launch(Dispatchers.Main){
                    // Step 1 (the next button, the login bar and the first layout) comes first;
                    // its animation's end (AnimationEndListener 0) starts revealStaggered.
                    ShowStep1Coroutine(self, null).invoke(this, null)
                }
                self.getPlayer().play()
            }
        }
    }

    @JvmField
    var isLoaded = false

    override fun onEnter() {
        // This is set before waiting for RESUMED, so a ready event that arrives during the wait
        // already sees the page as entered.
        isStarted = true
        if (playerDelegate == null && view != null) preparePlayer()
        lifecycleScope.launch {
            // 页面进入 RESUMED 状态后再继续引导页初始化。
            lifecycle.withResumed {
                Analytics.logEvent("guide_welcome_page_show", null)
                // This records the intro progress value 2 under INTRO_STEP once the page is
                // visible.
                AppPrefs.putInt(2, "INTRO_STEP")

                // 页面可见后再尝试启动播放与 UI 动画。

                maybeStartPlayback(this@IntroFragment)
            }
        }

    }

    fun getPlayer(): ExoPlayer {
        // The player is created on first use and again after a release, so all callers share
        // one player instance until it is released.
        return playerDelegate ?: (WelcomePageAction(this, 1).invoke() as ExoPlayer).also { playerDelegate = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i("Guide", "onViewCreated: ${IntroFragment::class.java.simpleName}")
        preparePlayer()
        val listener = ViewClickListener(this)
        mBinding.ivRequiredTextWait.setOnClickListener(listener)
        mBinding.btnStart.setOnClickListener(listener)
    }

    private fun preparePlayer() {
        // The player is attached to the view before media and the listener are set. This lets the
        // first frame render into the view.
        mBinding.videoView.player = getPlayer()
        getPlayer().setMediaItems(
            ImmutableList.of(
                MediaItem.fromUri("file:///android_asset/guide/intro/intro.mp4"),
            )
        )
        // The listener reports readiness back, which sets isVideoReady and retries
        // maybeStartPlayback.
        getPlayer().addListener(PlaybackStateListener(this, 1))
        getPlayer().prepare()
    }

    /**
     * This can run several times, from onNextClicked, onLeave and onDestroyView. Exceptions are
     * swallowed so a repeat call does not crash.
     */
    fun releasePlayer() {
        try {
            mBinding.logo.clearAnimation()
            // The view is detached first so it no longer holds the player when the player is
            // released.
            mBinding.videoView.player = null
            playerDelegate?.release()
            playerDelegate = null
            isVideoReady = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onPause() {
        super.onPause()
        // After releasePlayer the view's player is null, so the safe call makes this a no-op.
        mBinding.videoView.player?.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoView.player?.play()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releasePlayer()
    }


    override fun onNext(): Boolean {
        releasePlayer()
        Analytics.logEvent("guide_welcome_next_button_click", null)
        return true
    }


    override fun onSkip() {

    }


    override fun onLeave() {
        releasePlayer()
    }
}

/** The intro layout's views under the names this page uses (VideoDetailBinding's fields). */
internal val VideoDetailBinding.videoView get() = playerView
internal val VideoDetailBinding.ivRequiredTextWait get() = titleView
internal val VideoDetailBinding.btnStart get() = descView
internal val VideoDetailBinding.logo get() = coverImage
internal val VideoDetailBinding.title get() = topLayout
internal val VideoDetailBinding.subtitle get() = bottomLayout
internal val VideoDetailBinding.privacyPolicy get() = playerContainer
