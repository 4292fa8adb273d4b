package app.music

import com.example.mysleep.ui.music.PlayerActivity
import app.premium2.AlarmHelper
import kotlinx.coroutines.flow.collectLatest

internal class PlayerLoadTask(
    private val activity: PlayerActivity,
) {
    suspend operator fun invoke() {
        // A newer state cancels an unfinished TrackInfoUpdater call.
        AlarmHelper.stateHolder.collectLatest(TrackInfoUpdater(activity))
    }
}
