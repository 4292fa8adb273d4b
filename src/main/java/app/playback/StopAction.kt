/*
 * Emits ACTION_STOP, then clears the current audio by emitting null on audioInfoFlow.
 */
package app.playback

import app.premium2.AlarmHelper

internal suspend fun stopAction() {
    AlarmHelper.actionFlow.emit("ACTION_STOP")
    AlarmHelper.audioInfoFlow.emit(null)
}
