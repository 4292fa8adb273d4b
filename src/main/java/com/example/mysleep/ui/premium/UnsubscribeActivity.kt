/*
 * Runs the unsubscribe page, whose setup and product loading start in coroutines from onCreate,
 * and plays looping sound previews through one shared MediaPlayer. playingViews remembers the wave
 * and icon of the preview that is playing. That lets playPreview stop it before starting another,
 * or stop it alone when the same wave is tapped again. stopPreview clears those views and resets
 * the player, and the player is released in onDestroy.
 */
package com.example.mysleep.ui.premium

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
import app.databinding.HomeBinding2 as ActivityUnsubscribeBinding
import app.premium.DialogClickListener
import app.premium.UnsubscribeLaunchContinuation
import app.premium.UnsubscribeLoadContinuation
import app.premium.UnsubscribeSetup
import app.premium2.ProductClickListener
import app.sleep.queue.ViewUtils
import app.sleep3.FileUtils
import kotlinx.coroutines.launch
import app.sleep.util.AudioRepository as DismissAction
import java.io.File

class UnsubscribeActivity : BaseActivity<ActivityUnsubscribeBinding>() {

    override fun getLayoutId() = R.layout.activity_unsubscribe
    /**
     * Created on first access; the preview functions and onDestroy all reach it through
     * mediaPlayer.
     */
    private val mediaPlayerHolder = lazy { MediaPlayer() }

    /** The two product cards' selection and purchase handler, which the product update fills. */
    val productHelper = lazy { ProductClickListener(this, binding, locationName) }

    var playingViews: Pair<WaveView, ImageView>? = null
    /**
     * Location extra, or empty when it is missing. productHelper is lazy, so it sees this value as
     * long as it is first read after onCreate sets it.
     */
    var locationName = ""

    val mediaPlayer: MediaPlayer
        get() = mediaPlayerHolder.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locationName = requireExtras().getString("location") ?: locationName
        lifecycleScope.launch { UnsubscribeSetup(this@UnsubscribeActivity)() }
        lifecycleScope.launch { UnsubscribeLaunchContinuation() }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1006 -> {
                if (resultCode == Activity.RESULT_OK){
                    this@UnsubscribeActivity.finish()
                }
                else {
                    // Retry buys the selected product once more.
                    DismissAction(this, DialogClickListener(this, 3))
                }
            }
            // Back from the login that a restore asked for: the restore runs again.
            1027 -> {
                lifecycleScope.launch { UnsubscribeLoadContinuation() }
            }
        }
    }

    fun stopPreview() {
        // With nothing playing, the view updates are skipped. reset returns the player to idle so
        // a new data source can be set.
        playingViews?.let {
            ViewUtils.setWavePlaying(it.first, false)
            ViewUtils.setPlayIcon(it.second, false)
        }
        playingViews = null
        mediaPlayer.reset()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
    }

    companion object {
        /** The default that the decompiled listeners read before each branch (unused). */
        const val DEFAULT_INT = 0


        fun UnsubscribeActivity.playPreview(
            view: WaveView,
            ivPlay: ImageView
        ) {
            try {
                // needReturn is taken before stopPreview, which clears playingViews. Tapping the
                // playing wave stops it and returns; tapping another stops the current preview and
                // falls through to start the new one.
                if (mediaPlayer.isPlaying) {
                    var needReturn = false
                    if (playingViews?.first == view) {
                        needReturn = true
                    }
                    stopPreview()
                    if (needReturn) return
                }
                // The wave's tag holds the audio name; a tag that is not a String throws and lands
                // in the catch below.
                val filePath = FileUtils.findAudioPath(this, view.tag as String)
                if (!File(filePath).exists()) {
                    Toast.makeText(this, "audio not found", Toast.LENGTH_SHORT).show()
                } else {
                    // The last value the action flow replayed. With an empty cache it is null and
                    // the service is left alone; ACTION_PLAY pauses the service so the two sounds
                    // do not overlap.
                    val currentCommand = AlarmHelper.actionFlow.replayCache.lastOrNull()

                    if (currentCommand == "ACTION_PLAY") {
                        PlayerService.sendAction(this, "ACTION_PAUSE")
                    }

                    ViewUtils.setWavePlaying(view, true)
                    ViewUtils.setPlayIcon(ivPlay, true)
                    playingViews = view to ivPlay
                    // reset comes first because setDataSource is only allowed on an idle
                    // MediaPlayer, and an earlier preview may have left it prepared or playing.
                    mediaPlayer.reset()
                    mediaPlayer.setOnCompletionListener {
                        if (mediaPlayer.isPlaying) {
                            mediaPlayer.stop()
                            stopPreview()
                        }
                    }
                    mediaPlayer.setOnPreparedListener { player ->
                        player.isLooping = true
                        player.start()
                    }
                    // Returning true marks the error handled, so MediaPlayer does not go on to
                    // call the completion listener.
                    mediaPlayer.setOnErrorListener { _, _, _ ->
                        stopPreview()
                        true
                    }
                    mediaPlayer.setDataSource(filePath)
                    // prepare blocks until the source is ready and throws on a bad file, which the
                    // catch reports as play failed.
                    mediaPlayer.prepare()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this@playPreview, "play failed", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
