package app.music

import com.example.mysleep.ui.music.PlayerActivity
import app.premium2.AlarmHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal class PlayerStateTask(
    private val activity: PlayerActivity,
) {
    suspend operator fun invoke() {
        // Consecutive equal states are dropped, and a newer state cancels an unfinished collector
        // call.
        AlarmHelper.stateFlow.distinctUntilChanged().collectLatest(PlayerStateCollector(activity))
    }
}
