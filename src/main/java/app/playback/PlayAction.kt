/*
 * Emits ACTION_PLAY on AlarmHelper.actionFlow, suspending until the flow accepts it.
 */
package app.playback

import app.premium2.AlarmHelper

internal suspend fun playAction() {
    AlarmHelper.actionFlow.emit("ACTION_PLAY")
}
