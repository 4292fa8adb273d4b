/*
 * Publishes the given audio info, or clears it, by emitting it on the shared audio info flow.
 */
package app.playback

import app.premium2.AlarmHelper
import com.example.common.bean.AudioInfo

internal suspend fun saveAudioInfo(info: AudioInfo) {
    AlarmHelper.audioInfoFlow.emit(info)
}
