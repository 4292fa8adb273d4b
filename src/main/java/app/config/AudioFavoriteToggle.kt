/*
 * Publishes the audio item on the shared favorite flow, paired with true unless isRemove is set.
 */
package app.config

import app.premium2.AlarmHelper
import com.example.common.bean.AudioInfo

class AudioFavoriteToggle(
    private val audioInfo: AudioInfo,
    private val isRemove: Boolean
) {
    suspend fun toggle() {
        AlarmHelper.audioFavoriteFlow.emit(audioInfo to !isRemove)
    }
}
