/*
 * Emits the player's current position on the alarm time flow, but only while the player exists and
 * is playing.
 */
package app.playback

import app.premium2.AlarmHelper
import com.example.mysleep.service.PlayerService

internal suspend fun savePosition(service: PlayerService) {
    if (service.getPlayerHolder().player?.isPlaying() ?: false) {
        val position = service.getPlayerHolder().getPlayerPosition()
        AlarmHelper.alarmTimeFlow.emit(position)
    }
}
