package app.music

import com.example.mysleep.ui.music.MusicListActivity
import app.premium2.AlarmHelper
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

internal class MusicListLoadTask(
    private val activity: MusicListActivity,
) {
    suspend operator fun invoke() {
        // The current track; a stop publishes null, which leaves the screen as it is.
        // collectLatest cancels the previous CurrentTrackSync call when a new state arrives, so
        // only the newest state is applied.
        AlarmHelper.audioInfoFlow.filterNotNull().collectLatest { track ->
            suspendCoroutineUninterceptedOrReturn<Any?> { CurrentTrackSync(activity, null).invoke(track, it) }
        }
    }
}
