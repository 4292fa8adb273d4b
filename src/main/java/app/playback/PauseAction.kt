/*
 * Emits ACTION_PAUSE on AlarmHelper.actionFlow, suspending until the flow accepts it.
 */
package app.playback

import app.premium2.AlarmHelper

internal suspend fun pauseAction() {
    AlarmHelper.actionFlow.emit("ACTION_PAUSE")
}
