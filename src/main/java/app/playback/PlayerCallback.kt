/*
 * The contract players use to reach their owning service: two playback-state reports, a request to
 * play a track by id, and getters for the shared player holder, remix manager and scope.
 */
package app.playback

import kotlinx.coroutines.CoroutineScope

/**
 * What the players call back on the service that owns them (PlayerService): pause/resume reports
 * from the player listeners, the next track to play, and the service's players and scope.
 */
interface PlayerCallback {
    fun resumeAudio()
    fun pauseAudio()
    fun playTrack(trackID: String)
    fun getPlayerHolder(): PlaybackListener
    fun getScope(): CoroutineScope
    fun getRemixManager(): RemixPlayerManager
}
