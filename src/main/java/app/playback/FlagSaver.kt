/*
 * Publishes the given flag value on the shared flag flow.
 */
package app.playback

import app.premium2.AlarmHelper

internal suspend fun saveFlag(enabled: Boolean) {
    AlarmHelper.flagFlow.emit(enabled)
}
