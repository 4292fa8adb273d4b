package app.music

import com.example.mysleep.ui.music.PlayerActivity
import app.premium2.AlarmHelper
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

internal class PlayerLoadTask(
    private val activity: PlayerActivity,
) {
    suspend operator fun invoke() {
        // The current track; a stop publishes null, which leaves the screen as it is.
        // A newer state cancels an unfinished TrackInfoUpdater call.
        AlarmHelper.audioInfoFlow.filterNotNull().collectLatest { track ->
            suspendCoroutineUninterceptedOrReturn<Any?> { TrackInfoUpdater(activity, null).invoke(track, it) }
        }
    }
}
