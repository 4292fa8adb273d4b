package app.music

import com.bestsleeptrack.clockapp.R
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
        AlarmHelper.actionFlow.distinctUntilChanged().collectLatest { PlayerStateCollector(activity)(it) }
    }
}

/**
 * Shows the player's last command (ACTION_PLAY, ACTION_PAUSE, ACTION_STOP) on the player screen:
 * the play button's icon and the turning picture, which runs only while playing.
 */
internal class PlayerStateCollector(private val activity: PlayerActivity) {
    operator fun invoke(status: String?) {
        activity.isPlaying = status == "ACTION_PLAY"
        activity.binding.lottieStatus.setImageResource(
            if (activity.isPlaying) R.mipmap.bedtime_music_pause else R.mipmap.bedtime_music_play
        )
        if (activity.isPlaying) {
            // Resume keeps the angle reached before a pause; start is used the first time.
            if (activity.animator.isStarted) activity.animator.resume() else activity.animator.start()
        } else {
            activity.animator.pause()
        }
        activity.isFirstBind = false
    }
}
