package app.music

import com.example.mysleep.ui.music.PlayerActivity
import app.premium2.AlarmHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class PlayerFlowTask(
    private val activity: PlayerActivity,
) {
    suspend operator fun invoke() {
        // Values are mapped before distinctUntilChanged, so repeats are judged on the mapped
        // result, and the collector sees each change only once.
        AlarmHelper.flowHolder
            .map(DreamItem(activity))
            .distinctUntilChanged()
            .collectLatest(PlayerFlowCollector(activity))
    }
}
