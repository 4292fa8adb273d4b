package com.example.mysleep.ui.premium

import adapters.setIconPlaying
import adapters.setWavePlaying
import app.premium2.AlarmHelper
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.bestsleeptrack.clockapp.R
import com.example.mysleep.service.PlayerService
import com.example.mysleep.view.WaveView
import databinding.ActivityUnsubscribeBinding
import files.audioFilePath
import kotlinx.coroutines.launch
import subscribe.DismissAction
import java.io.File

/**
 * Screen that offers a free or discounted subscription and lets the user preview alarm sounds
 * using a single shared MediaPlayer.
 */
class UnsubscribeActivity : BaseActivity<ActivityUnsubscribeBinding>() {

    override val layoutId = R.layout.activity_unsubscribe
    /**
     * Lazy so no MediaPlayer is made unless a preview or onDestroy uses it.
     */
    private val mediaPlayerHolder = lazy { MediaPlayer() }

    val previewHolder = lazy {
        AlarmHelper(
            { false },
            { view: WaveView, ivPlay: ImageView -> playPreview(view, ivPlay) },
            { mediaPlayer.isPlaying },
            { stopPreview() }
        )
    }

    private var playingViews: Pair<WaveView, ImageView>? = null
    private var locationName = ""

    val mediaPlayer: MediaPlayer
        get() = mediaPlayerHolder.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the empty default when the location extra is missing.
        locationName = requireExtras().getString("location") ?: locationName
        lifecycleScope.launch { reportAlarmInfo(previewHolder.value.getItemCount()) }
        lifecycleScope.launch {
            subscribeFreeDialog(
                alarmCount = previewHolder.value.getItemCount(), location = locationName
            ) {}
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1006 -> {
                if (resultCode == Activity.RESULT_OK){
                    this@UnsubscribeActivity.finish()
                }
                else {
                    DismissAction(this) {
                        gotoActivity<PremiumActivity>(RequestCode.REQ_PREMIUM) {
                            putExtra("index", 1)
                            putExtra("location", locationName)
                        }
                    }
                }
            }
            // 1027 grants free membership with the remote-configured discount days.
            1027 -> {
                lifecycleScope.launch {
                    grantFreeUser(withDiscount = true,
                        discountDays = RemoteConfigManager.freeVipAfterDiscount,
                        actionName = "alarm_discount_subscribe")
                }
            }
        }
    }

    /**
     * Clears the playing UI for the active row and resets the player, so it is ready for a new
     * data source.
     */
    fun stopPreview() {
        playingViews?.let {
            setWavePlaying(it.first, false)
            setIconPlaying(it.second, false)
        }
        playingViews = null
        mediaPlayer.reset()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
    }

    companion object {

        /**
         * Tapping the row that is already playing stops it and returns, acting as a toggle;
         * tapping another row stops the current one first.
         */
        fun UnsubscribeActivity.playPreview(
            view: WaveView,
            ivPlay: ImageView
        ) {
            try {
                if (mediaPlayer.isPlaying) {
                    var needReturn = false
                    if (playingViews?.first == view) {
                        needReturn = true
                    }
                    stopPreview()
                    if (needReturn) return
                }
                // The view tag has to be the audio file name as a String, or the cast throws and
                // is reported as play failed.
                val filePath = this.audioFilePath(view.tag as String)
                if (!File(filePath).exists()) {
                    Toast.makeText(this, "audio not found", Toast.LENGTH_SHORT).show()
                } else {
                    val currentCommand = AlarmHelper.commandHistory().lastOrNull()

                    // Pauses the background player service when its last command was play, so the
                    // two do not sound at once.
                    if (currentCommand == "ACTION_PLAY") {
                        PlayerService.sendAction(this, "ACTION_PAUSE")
                    }

                    setWavePlaying(view, true)
                    setIconPlaying(ivPlay, true)
                    playingViews = view to ivPlay
                    mediaPlayer.reset()
                    mediaPlayer.setOnCompletionListener {
                        // Looping is set before playback, so completion is not expected to fire,
                        // and this stop runs only while still playing.
                        if (mediaPlayer.isPlaying) {
                            mediaPlayer.stop()
                            stopPreview()
                        }
                    }
                    mediaPlayer.setOnPreparedListener { player ->
                        player.isLooping = true
                        player.start()
                    }
                    mediaPlayer.setOnErrorListener { _, _, _ ->
                        stopPreview()
                        true
                    }
                    mediaPlayer.setDataSource(filePath)
                    // prepare() blocks until ready, and the prepared listener then starts looping
                    // playback.
                    mediaPlayer.prepare()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this@playPreview, "play failed", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
