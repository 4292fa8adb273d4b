/*
 * Shows a campfire guide page: a cover image and an asset video played by an ExoPlayer bound to
 * the player view. onViewCreated attaches and prepares the player. onEnter waits for the resumed
 * state, then logs the page, saves the step, tries to start playback and animates the titles.
 * onLeave and onDestroy detach and release the player. Playback begins only when onEnter has set
 * isResumed and the player has reached STATE_READY.
 */
package guide

import analytics.Analytics
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.databinding.VideoBannerBinding
import app.guide.delay.GuidePage
import app.home.AppContext.saveStep as postEvent
import app.base.BaseBindingFragment
import com.bestsleeptrack.clockapp.R
import com.bumptech.glide.Glide
import com.example.mysleep.ui.guide.GuideActivity
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.launch

class GuideFireFragment : BaseBindingFragment<VideoBannerBinding>(), GuidePage {

    val player by lazy {
        ExoPlayer.Builder(requireContext()).build()
    }

    override fun onDestroy() {
        super.onDestroy()

        //停掉音乐的播放
        try {
            binding.videoPlayer.player = null
            player.release()
        } catch (e: Exception) {

        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_guide_fire
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i("Guide", "onViewCreated: ${GuideFireFragment::class.java.simpleName}")
        Glide.with(this).asBitmap().load("file:///android_asset/guide/fire/fire.jpg")
            .into(binding.coverImage)
        binding.videoPlayer.player = player

        player.setMediaItems(ImmutableList.of(MediaItem.fromUri("file:///android_asset/guide/fire/fire.mp4")))
        player.addListener(PlaybackStateListener(this, 0))

        player.prepare()
    }

    @JvmField
    var isResumed = false

    override fun onEnter() {
        isResumed = true
        lifecycleScope.launch {
            // withResumed suspends until the lifecycle is at least RESUMED and then runs the
            // block.
            withResumed {
                Analytics.logEvent("guide_campfire_page_show", null)
                postEvent(3, "INTRO_STEP")
                maybeStartPlayback()
                val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_bottom)
                binding.subtitleText.startAnimation(animation)
                val animation1 = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_bottom)
                binding.titleText.startAnimation(animation1)
            }
        }
    }


    fun maybeStartPlayback() {
        // Both checks must pass. A call made before onEnter, or while the player is still idle or
        // buffering, returns without playing.
        if (!isResumed) {
            return
        }
        if (player.playbackState == Player.STATE_READY) {
            val guideActivity = requireActivity() as? GuideActivity
            guideActivity?.startDelayedJob(0L)
            player.play()
        }
    }

    override fun onLeave() {
        //停掉音乐的播放
        try {
            // The view is detached from the player before release. Any exception from detaching or
            // releasing is swallowed, so it does not propagate out of leaving the page.
            binding.videoPlayer.player = null
            player.release()
        } catch (e: Exception) {

        }

    }


    override fun onNext(): Boolean {
        Analytics.logEvent("guide_campfire_next_button_click", null)
        return true
    }

    override fun onSkip() {
        Analytics.logEvent("guide_campfire_skip_button_click", null)
    }
}
