package app.music

import com.example.mysleep.ui.music.PlayerActivity
import app.premium2.AlarmHelper
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.collectLatest

internal class PlayerLoadTask(
    private val activity: PlayerActivity,
) {
    suspend operator fun invoke() {
        // The current audio: the sound last started (or the mix that plays).
        // A newer state cancels an unfinished TrackInfoUpdater call.
        AlarmHelper.audioState.collectLatest { track ->
            suspendCoroutineUninterceptedOrReturn<Any?> { TrackInfoUpdater(activity, null).invoke(track, it) }
        }
    }
}
