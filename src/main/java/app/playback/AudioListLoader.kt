/*
 * Plays every entry of the shared audio list, one after another, beginning at the track whose name
 * matches the service's current audio. For each entry it loads a cover with a time limit, then
 * runs the playback coroutine on the main thread.
 */
package app.playback

import android.util.Log
import app.billing.PremiumManager
import app.premium2.AlarmHelper
import com.example.mysleep.service.PlayerService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun loadAudioList(service: PlayerService) {
    val info = service.currentAudio
    val name = info?.audioName ?: "******"
    val list = AlarmHelper.audioList
    val size = list.size
    // Matching is case-sensitive. If several entries share the name, the last one wins. If there
    // is no match or no current audio, the walk starts at 0.
    var startIndex = list.indexOfLast { it.audioName.equals(name, ignoreCase = false) }
    if (startIndex == -1) {
        startIndex = 0
    }
    // Walk the whole playlist once, starting at the current track and wrapping around
    var offset = -1
    // With an empty list the condition is offset < -1, so the loop never runs and the modulo by
    // zero is never reached.
    while (offset < list.size - 1) {
        offset++
        val item = list.getOrNull((size + startIndex + offset) % size) ?: continue
        // Entries whose isPlayable() is true are skipped unless the user is premium.
        if (item.isPlayable() && !PremiumManager.isPremium()) continue
        Log.i(service.logTag, "loadAudioList: $item")
        // A cover that takes longer than 3 seconds becomes null, and the track still plays without
        // it.
        val bitmap = withTimeoutOrNull(3000L) { CoverLoader(service, item).loadCover() as ByteArray? }
        Log.i(service.logTag, "loadAudioList: ${bitmap != null}")
        withContext(Dispatchers.Main) {
            PlayAudioCoroutine(Ref.IntRef().apply { element = offset }, service, item, bitmap, null).invokeSuspend(Unit)
        }
    }
}
