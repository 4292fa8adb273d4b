/*
 * Adjusts AlarmHelper's alarm time when an AudioInfo starts playing, then reports it through
 * emitAlarmTime in every case. The last cached audioState value is compared by audioType. A move
 * between audioType 0 and any other type clears alarmTime to -1. Type 0 audio is also offered on
 * audioFlow, and other audio with no alarm set gets a 30 minute timer.
 */
package app.playback

import app.premium2.AlarmHelper
import app.dialog.CountdownDialog as TimerSettings
import com.example.common.bean.AudioInfo
import kotlin.time.Duration.Companion.minutes
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * 目的：控制播放器播放声音后管理timer
 *
 */
internal class PlaybackTimerSetter(
    private val info: AudioInfo,
) {
    suspend fun run() {
        val audioCover = AlarmHelper.audioState.replayCache.firstOrNull() as AudioInfo?
        if (info.audioType == 0) {
            if (audioCover?.audioType != 0) AlarmHelper.alarmTime = -1L
            AlarmHelper.audioFlow.tryEmit(info)
        } else {
            if (audioCover?.audioType == 0) AlarmHelper.alarmTime = -1L
            if (AlarmHelper.alarmTime == -1L) {
                // 30 minutes is 1,800,000 ms, which is added to the current time.
                TimerSettings.totalDuration = 30.minutes.inWholeMilliseconds
                AlarmHelper.alarmTime = System.currentTimeMillis() + TimerSettings.totalDuration
            }
        }
        suspendCoroutineUninterceptedOrReturn<Any?> { AlarmHelper.emitAlarmTime(0L, it) }
    }
}
