/*
 * Shows the premium page: a ViewPager2 of feature pages, any of which may carry a video played by
 * its own ExoPlayer, plus links, a restore span and a volume toggle tied to the music stream.
 * playCurrentPlayer matches players to pager positions by index. Page changes, resumes and any
 * player turning ready all call it, and it restarts the current page's video and pauses the rest.
 * Purchase, restore and login results arrive through onActivityResult, and the players and volume
 * receiver are released in onDestroy.
 */
package com.example.mysleep.ui.premium

import analytics.Analytics
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.media.AudioManager
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.getSystemService
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewpager2.widget.ViewPager2
import base.BaseActivity
import com.airbnb.lottie.LottieCompositionFactory
import com.bestsleeptrack.clockapp.R
import com.google.common.collect.ImmutableList
import app.billing.PremiumManager
import app.config.RemoteConfigManager
import app.databinding.PremiumPageBinding as ActivityPremiumBinding
import app.premium.DialogClickListener
import app.premium.PremiumClickListener
import app.premium.PremiumFlowLaunchContinuation
import app.premium.PremiumLoadingLaunchContinuation
import app.premium.PremiumSetupCoroutine
import app.premium.restorePurchaseDialog
import app.premium2.PremiumProductClickListener
import app.dialog.PremiumRetainDialog
import kotlinx.coroutines.launch
import premium.PremiumAdapter
import audio.VolumeChangeReceiver
import app.sleep.util.AudioRepository as DismissAction
import app.home.setTrackedClickListener as onClick
import app.home.PremiumFragment.Companion.mediaItems as premiumFeatures
import ui.sleep.IndicatorPageListener
import ui.sleep.LinkSpan
import java.util.ArrayList
import kotlin.time.Duration.Companion.seconds

class PremiumActivity : BaseActivity<ActivityPremiumBinding>(), Player.Listener {
    /**
     * Page to open first, from the index extra; getInt gives 0 when the extra is missing.
     */
    private var currentIndex = 0
    /**
     * Counts declined purchases, so the retain dialog shows only after
     * RemoteConfigManager.cancelPayTimes of them; it resets when the offer is reloaded.
     */
    private var backPressCount = 0
    private val pagerAdapterHolder = lazy {
        PremiumAdapter(this)
    }
    /**
     * Built on first use only, with the location extra, by the back and declined-purchase paths.
     */
    private val subscriptionHelperHolder = lazy {
        PremiumRetainDialog(this, requireExtras().getString("location"))
    }

    private val volumeReceiver = VolumeChangeReceiver()

    /** The product cards' click and selection handler, which the product binding fills. */
    val productListener by lazy { PremiumProductClickListener(this, binding) }

    private val createdTimeMillis = System.currentTimeMillis()

    // One entry per page; null where the page has no video
    val players = ArrayList<ExoPlayer?>()

    override fun onEvents(player: Player, events: Player.Events) {
        // Any player reaching READY triggers a full sync, so a video that finishes preparing after
        // its page is already current starts then; videos of other pages stay paused.
        if (events.contains(4)) {
            if (player.getPlaybackState() == Player.STATE_READY) {
                playCurrentPlayer()
            } else if (player.getPlaybackState() == Player.STATE_ENDED) {
                // Seeking away from ENDED moves the player out of that state. When it reports
                // READY again, the branch above plays it if its page is current, so the video
                // repeats.
                player.seekTo(0)
            }
        }
    }

    override fun handleBackPressed() {
        // Only a page opened from guide can hold the user with the retain dialog. Every other back
        // press finishes and releases the players at once, and onDestroy repeats the release on an
        // already emptied list.
        if (requireExtras().getString("location") == "guide" && PremiumRetainDialog.companion.shouldShowReminder()) {
            subscriptionHelperHolder.value.showRetainDialog(true)
        } else {
            finish()
            releaseAllPlayers()
        }
    }

    override fun getLayoutId() = R.layout.activity_premium

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1006 -> {
                // With cancelPayTimes 2, the first decline makes the count 1 and offers a retry.
                // The second makes it 2 and brings the retain dialog if shouldShowReminder allows.
                // A success instead leaves through handleBackPressed.
                if (resultCode == Activity.RESULT_OK) this.handleBackPressed()
                else if (++backPressCount >= RemoteConfigManager.cancelPayTimes && PremiumRetainDialog.companion.shouldShowReminder()) {
                    subscriptionHelperHolder.value.showRetainDialog(false)
                }
                else {
                    // Retry taps the buy button once more.
                    DismissAction(this, DialogClickListener(this, 1))
                }
            }
            1020 -> {
                lifecycleScope.launch {
                    restorePurchaseDialog { }
                }
            }
            // Back from the login that the restore asked for (signing in there binds the purchases).
            1025 -> {
                lifecycleScope.launch {
                    loadOffer()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentIndex = requireExtras().getInt("index")
        // The close button stays hidden for closeDelay seconds; a value of 3 posts the reveal 3000
        // ms later.
        binding.closePage.postDelayed(
            {
                binding.closePage.visibility = View.VISIBLE
            },
            RemoteConfigManager.closeDelay.seconds.inWholeMilliseconds,
        )
        // An empty listener makes the loading overlay clickable, so it takes taps instead of
        // letting them reach the views beneath.
        binding.layoutLoading2.setOnClickListener { }
        binding.viewPager.adapter = pagerAdapterHolder.value
        binding.tabIndicator.viewPager = binding.viewPager
        binding.viewPager.registerOnPageChangeCallback(IndicatorPageListener(binding.tabIndicator, binding.viewPager))

        // Registered beside the indicator callback, so every page change plays the new page's
        // video from its start and pauses the rest.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                playCurrentPlayer()
            }
        })

        if (currentIndex != 0) {
            // Posted so the jump runs after the adapter and indicator set up above are in place.
            // Without smooth scroll it lands on the page directly, and index 0 needs no jump.
            binding.viewPager.post {
                binding.viewPager.setCurrentItem(currentIndex, false)
                binding.tabIndicator.setCurrent(currentIndex)
            }
        }

        binding.tvLinkFirst.paintFlags =
            binding.tvLinkFirst.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvLinkSecond.paintFlags =
            binding.tvLinkFirst.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvLinkThird.paintFlags =
            binding.tvLinkFirst.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvLinkFirst.onClick(PremiumClickListener(this, 1))
        binding.tvLinkSecond.onClick(PremiumClickListener(this, 2))
        binding.tvLinkThird.onClick(PremiumClickListener(this, 3))
        // LinkMovementMethod lets the LinkSpan below receive taps; the tinted restore word starts
        // PremiumSetupCoroutine in lifecycleScope.
        binding.tvRenewTips.movementMethod = LinkMovementMethod.getInstance()
        binding.tvRenewTips.text = SpannableStringBuilder(getString(R.string.auto_renewable))
            .append(" ")
            .append(getString(R.string.restore), LinkSpan("#7F93E2") {
                lifecycleScope.launch {
                    PremiumSetupCoroutine(this@PremiumActivity)(this)
                }
            }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        volumeReceiver.setListener {
            // When the AudioManager is unavailable, the volume counts as 0 and the off icon shows.
            val volume = getSystemService<AudioManager>()?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
            binding.ivVolume.setImageResource(if (volume == 0) R.mipmap.ic_volume_off else R.mipmap.ic_volume_on)
        }
        // The broadcast keeps the icon in step with volume changes made outside this page; it is
        // unregistered in onDestroy.
        registerReceiver(volumeReceiver, IntentFilter("android.media.VOLUME_CHANGED_ACTION"))

        binding.ivVolume.onClick {
            getSystemService<AudioManager>()?.apply {
                // Muted music goes to the stream's maximum and any other level goes to 0. The icon
                // is set directly instead of waiting for the broadcast.
                if (getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                    setStreamVolume(AudioManager.STREAM_MUSIC, getStreamMaxVolume(AudioManager.STREAM_MUSIC), 1)
                    binding.ivVolume.setImageResource(R.mipmap.ic_volume_on)
                } else {
                    setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
                    binding.ivVolume.setImageResource(R.mipmap.ic_volume_off)
                }
            }
        }
        // One entry per feature, in order, with null where the feature has no uri, so positions
        // stay aligned. Each player is prepared now and starts only once onEvents sees it ready.
        players.addAll(premiumFeatures.map { feature ->
            val uri = feature.second
            if (!uri.isNullOrBlank()) {
                ExoPlayer.Builder(this).build().apply {
                    addListener(this@PremiumActivity)
                    volume = 1f
                    setMediaItems(ImmutableList.of(MediaItem.fromUri(uri)))
                    prepare()
                }
            } else {
                null
            }
        })
        lifecycleScope.launch {
            PremiumFlowLaunchContinuation()
        }
        Analytics.track("subscribe_page_show_v110") {
            putString(
                Param.PAGE,
                "premium"
            )
        }
        // Loads each .json animation named by the features through LottieCompositionFactory ahead
        // of use; blank names and other files are skipped.
        premiumFeatures.flatMap {
            it.third
        }.filter {
            !it.isNullOrBlank() && it.endsWith(".json")
        }.forEach {
            LottieCompositionFactory.fromAsset(this, it)
        }
    }

    /** Loads the page's offer again (the store's products, which the cards bind), then hides the loading (a premium user leaves). */
    suspend fun loadOffer() {
        PremiumManager.getInstance().syncBilling()
        PremiumLoadingLaunchContinuation()
    }

    /**
     * The player at the current pager position rewinds to 0 if it had advanced, then plays; every
     * other non-null player pauses. Example: on page 2, players[2] restarts while players[0] and
     * players[1] pause, and null entries are skipped.
     */
    fun playCurrentPlayer() {
        val page = binding.viewPager.currentItem
        players.forEachIndexed { index, player ->
            if (player != null) {
                if (page == index) {
                    if (player.currentPosition > 0) {
                        player.seekTo(0L)
                    }
                    player.play()
                } else {
                    player.pause()
                }
            }
        }
    }

    fun releaseAllPlayers() {
        players.forEach {
            it?.release()
        }
        // Clearing the list makes later calls here and in playCurrentPlayer do nothing, so a
        // second release has no effect.
        players.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseAllPlayers()
        unregisterReceiver(volumeReceiver)
        // Time on the page in whole seconds, by integer division: 12,345 ms is sent as 12.
        Analytics.track("subscribe_page_show_time") {
            putString(
                Param.TIME,
                "${(System.currentTimeMillis() - createdTimeMillis) / 1000}"
            )
        }
    }

    override fun onResume() {
        super.onResume()
        playCurrentPlayer()
    }

    /**
     * onStop pauses every video; onResume then calls playCurrentPlayer, which restarts the current
     * page's video from 0.
     */
    override fun onStop() {
        super.onStop()
        players.forEach {
            it?.pause()
        }
    }

    companion object {
        /** The default that the decompiled listeners read before each branch (unused). */
        const val DEFAULT_INT = 0
    }
}
