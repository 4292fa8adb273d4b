/*
 * Tracks the music stream volume: setListener reads the current level from AudioManager and
 * reports it at once, then onReceive forwards later volume-change broadcasts for the music stream
 * to that listener. Both paths write the shared volume field.
 */
package audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.util.Log
import app.home.AppContext

/**
 * Receiver que escuta mudanças de volume do sistema de música.
 */
class VolumeChangeReceiver : BroadcastReceiver() {
    private var volume = 0
    private var listener: VolumeListener? = null

    fun setListener(listener: VolumeListener) {
        this.listener = listener
        val audioManager =
            AppContext.context().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        listener.onVolumeChanged(volume)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Each extra defaults to -1 when missing; a null intent makes all three null, so nothing
        // is reported.
        val volumeType = intent?.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1)
        val currentVolume = intent?.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", -1)
        val previousVolume = intent?.getIntExtra("android.media.EXTRA_PREV_VOLUME_STREAM_VALUE", -1)

        android.util.Log.i("VolumeChangeReceiver", "onReceive: currentVolumeType=$volumeType " +
                "currentVolume=$currentVolume previousVolume=$previousVolume")

        if (volumeType != null) {
            // Changes to any other stream are only logged, never passed to the listener.
            if (volumeType == AudioManager.STREAM_MUSIC) {
                volume = currentVolume ?: -1
                listener?.onVolumeChanged(currentVolume ?: -1)
            }
        }
    }
}
