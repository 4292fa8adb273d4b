/*
 * Shows one page of a premium carousel, picked by an index argument from a fixed table of entries.
 * onViewCreated sends video URLs to a muted ExoPlayer laid over a placeholder image and all other
 * URLs to the Lottie view, queuing them in mediaUrls. LottieStarter restarts both on every resume,
 * onPause pauses them, and onDestroyView releases the player.
 */
package app.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import app.databinding.MediaPlaceholderBinding
import app.dialog.AnimatorDispatchListener
import app.base.BaseBindingFragment
import com.bestsleeptrack.clockapp.R
import com.example.mysleep.ui.premium.PremiumActivity
import kotlinx.coroutines.launch

class PremiumFragment : BaseBindingFragment<MediaPlaceholderBinding>() {

    /**
     * Null until a video URL is set up and again after the view is destroyed; LottieStarter reads
     * it to rewind playback.
     */
    var player: Player? = null
    /**
     * Created once and reused, so it is detached from any old parent before being added to the
     * player view.
     */
    private val imageViewDelegate by lazy { ImageView(requireContext()) }
    /**
     * Reset to 0 by LottieStarter when it restarts the first queued animation.
     */
    var animationIndex = 0
    /**
     * Animation URLs in table order; only the first one is loaded into the view here.
     */
    val mediaUrls = mutableListOf<String>()


    override fun getLayoutId() = R.layout.fragment_premium

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulled after release so later pause and resume calls skip the player.
        player?.release()
        player = null
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
        val lv = binding.lottieView
        // The Lottie view stays hidden when the entry has no animation URL, so there is nothing to
        // pause.
        if (!lv.isVisible) return

        lv.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        // Launched in a coroutine because LottieStarter suspends until the fragment is resumed.
        lifecycleScope.launch {
            LottieStarter(this@PremiumFragment).start()
        }
    }

    companion object {
        /**
         * Each Triple holds a placeholder image, a URI string that onViewCreated does not read,
         * and a list of video or animation paths; the third entry's URI is empty.
         */
        @JvmField
        val mediaItems = listOf(
            Triple(
                R.mipmap.sleep1,
                "file:///android_asset/media/subscribtion_4.mp3",
                listOf("media/subscribtion_4.json")
            ),
            Triple(
                R.mipmap.sleep2,
                "file:///android_asset/media/subscribtion_1.mp3",
                listOf("file:///android_asset/media/subscribtion_1.mp4", "media/subscribtion_1.json")
            ),

            Triple(
                R.mipmap.sleep3,
                "",
                listOf("media/subscribtion_2.json"),
            ),

            Triple(
                R.mipmap.sleep4,
                "file:///android_asset/media/subscribtion_3.mp3",
                listOf("media/subscribtion_3.json")
            )
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val index = requireArguments().getInt("index")
        // An index outside the table leaves the page empty.
        val item = mediaItems.getOrNull(index) ?: return

        item.third.forEach { url ->
            val imageRes = item.first
            // Only the suffix decides the route: entry 1 yields a video for its mp4 path and then
            // an animation for its json path.
            if (url.endsWith("mp4") || url.endsWith("mov")) {
                binding.playerView.isVisible = true
                getImageView().setImageResource(imageRes)
                (getImageView().parent as? ViewGroup)?.removeView(getImageView())
                // LayoutParams(-1, -1) makes the placeholder fill the player view.
                binding.playerView.addView(getImageView(), ViewGroup.LayoutParams(-1, -1))
                player = ExoPlayer.Builder(requireContext()).build().apply {
                    volume = 0f
                    setMediaItems(listOf(MediaItem.fromUri(url)))
                    addListener(PlayerEventListener(this@PremiumFragment))
                    prepare()
                }
                binding.playerView.player = player
            } else {
                mediaUrls.add(url)
                with(binding.lottieView) {
                    // Once the first animation has made the view visible, later URLs are only
                    // queued in mediaUrls, not loaded.
                    if (isVisible) return@forEach
                    binding.ivPlaceholder.setImageResource(imageRes)
                    isVisible = true
                    setAnimation(url)
                    // The placeholder is hidden through PlaceholderHideRunnable once the
                    // composition has loaded.
                    addLottieOnCompositionLoadedListener { PlaceholderHideRunnable(this@PremiumFragment, this).hidePlaceholder() }
                    addAnimatorListener(AnimatorDispatchListener(this@PremiumFragment, 2))
                }
            }
        }
    }

    fun getImageView() = imageViewDelegate

    /**
     * Does anything only when the host activity is a PremiumActivity.
     */
    fun scrollToTop() {
        (requireActivity() as? PremiumActivity)
            ?.let { activity ->
                val base = activity.binding
                // Playing is posted to the pager so it runs after pending pager work.
                base.viewPager.post {
                    activity.playCurrentPlayer()
                }
                // While the pager is still scrolling, onResume is called directly to restart this
                // page's media.
                if (base.viewPager.scrollState != SCROLL_STATE_IDLE) onResume()
            }
    }
}
