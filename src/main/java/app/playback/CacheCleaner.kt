package app.playback

import app.premium2.AlarmHelper

/**
 * Clears the cached audio by emitting null.
 */
internal suspend fun cleanCache() {
    AlarmHelper.audioInfoFlow.emit(null)
}
