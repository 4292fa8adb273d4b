package app.music

import com.example.mysleep.ui.music.MusicListActivity
import app.premium2.AlarmHelper
import kotlinx.coroutines.flow.collectLatest

internal class MusicListLoadTask(
    private val activity: MusicListActivity,
) {
    suspend operator fun invoke() {
        // collectLatest cancels the previous CurrentTrackSync call when a new state arrives, so
        // only the newest state is applied.
        AlarmHelper.stateHolder.collectLatest(CurrentTrackSync(activity))
    }
}
