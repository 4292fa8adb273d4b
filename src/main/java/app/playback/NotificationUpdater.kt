/*
 * Rebuilds the player notification for a play or pause action. The action chooses the button
 * label, status string and icon; a cover bitmap is loaded from the app assets or, failing that,
 * through Glide. The cover is written as PNG into the media session's playlist metadata, then
 * passed with the current audio's title and detail to NotificationFactory.
 */
package app.playback

import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import notification.NotificationFactory
import com.bestsleeptrack.clockapp.R
import com.example.mysleep.service.PlayerService
import java.io.ByteArrayOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class NotificationUpdater(
    private val service: PlayerService,
    private val intentAction: String,
) {
    suspend fun run() {
        Log.i(service.logTag, "updateNotifi: $intentAction")
        val buttonTile: String
        val playerStatus: String
        val iconId: Int
        // Each case offers the opposite control: while playing it shows pause, and while paused it
        // shows play. Any other action returns at once and leaves the notification untouched.
        when (intentAction) {
            "ACTION_PLAY" -> {
                buttonTile = service.getString(R.string.pause)
                playerStatus = "ACTION_PLAYER_PAUSE"
                iconId = android.R.drawable.ic_media_pause
            }

            "ACTION_PAUSE" -> {
                buttonTile = service.getString(R.string.play)
                playerStatus = "ACTION_PLAYER_PLAY"
                iconId = android.R.drawable.ic_media_play
            }

            else -> return
        }
        val audioInfo = service.currentAudio
        suspend fun load(): Bitmap? =
            suspendCoroutine { cont ->
                if (audioInfo == null) return@suspendCoroutine
                var bitmap: Bitmap? = null
                try {
                    val inputStream =
                        service.assets.open(
                            audioInfo.audioName.replace("file:///android_asset/", ""),
                        )
                    bitmap = BitmapFactory.decodeStream(inputStream)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (bitmap != null) {
                    cont.resume(bitmap)
                    return@suspendCoroutine
                }
                // Glide fetches the icon only when no asset bitmap was decoded, and
                // CoverBitmapCallback is given the continuation.
                val m =
                    com.bumptech.glide.Glide
                        .with(service)
                        .asBitmap()
                        .load(audioInfo.audioIcon)
                m.into(CoverBitmapCallback(cont))
            }
        val coverData = load()
        service.mediaSession?.let {
            val byteArrayOutputStream = ByteArrayOutputStream()
            // With no cover nothing is compressed, so the artwork set below is an empty byte
            // array.
            coverData?.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            val mobileMediaDataPacket = it.player
            // The new metadata keeps the player's current artist and title and carries the cover
            // bytes as artwork.
            val mobileMediaDataPacket1 = androidx.media3.common.MediaMetadata.Builder()
            mobileMediaDataPacket1.setArtist(it.player.mediaMetadata.artist)
            mobileMediaDataPacket1.setTitle(it.player.mediaMetadata.title)
            mobileMediaDataPacket1.setArtworkData(byteArrayOutputStream.toByteArray(), 3)
            mobileMediaDataPacket.playlistMetadata = mobileMediaDataPacket1.build()
        }
        // the current audio is read again, it may have changed while the cover was loading
        val shownAudio = service.currentAudio
        val r1 = shownAudio?.audioTitle ?: ""
        val r2 = shownAudio?.audioDetail ?: ""
        service
            .getSystemService(NotificationManager::class.java)
            .notify(
                1100,
                NotificationFactory
                    .createPlayerNotification(service, r1, r2, coverData, iconId, buttonTile, playerStatus)
                    .build(),
            )
    }
}
