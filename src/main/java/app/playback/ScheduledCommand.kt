/*
 * Publishes the same delay value first on alarmTimeFlow, then on timeSource.
 */
package app.playback

import app.premium2.AlarmHelper

internal class ScheduledCommand(
    private val delayMillis: Long,
) {
    suspend fun run() {
        AlarmHelper.alarmTimeFlow.emit(delayMillis)
        AlarmHelper.timeSource.emit(delayMillis)
    }
}
