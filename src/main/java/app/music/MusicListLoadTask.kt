package app.music

import com.example.mysleep.ui.music.MusicListActivity
import app.premium2.AlarmHelper
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.collectLatest

internal class MusicListLoadTask(
    private val activity: MusicListActivity,
) {
    suspend operator fun invoke() {
        // The current audio: the sound last started (or the mix that plays).
        // collectLatest cancels the previous CurrentTrackSync call when a new state arrives, so
        // only the newest state is applied.
        AlarmHelper.audioState.collectLatest { track ->
            suspendCoroutineUninterceptedOrReturn<Any?> { CurrentTrackSync(activity, null).invoke(track, it) }
        }
    }
}
