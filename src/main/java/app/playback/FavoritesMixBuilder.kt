/*
 * Builds a type-2 AudioInfo named "Favorites" from the given remix list and publishes it. If the
 * current audio is already type 2, the title comes from it; otherwise the mix string resource is
 * used. A cached favorite with the same remix names then overrides that title.
 */
package app.playback

import app.premium2.AlarmHelper
import app.config.FavoriteManager
import com.bestsleeptrack.clockapp.R
import com.example.common.bean.AudioInfo
import com.example.common.bean.RemixInfo
import com.example.mysleep.service.PlayerService
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun buildFavoritesMix(service: PlayerService, favorites: List<RemixInfo>) {
    val prev = service.currentAudio
    val title = if (prev?.audioType == 2) prev.audioTitle else null
    val info = AudioInfo(
        audioType = 2,
        audioName = "Favorites",
        audioDetail = favorites.joinToString(transform = { it.audioTitle }),
        audioIcon = prev?.remixList?.firstOrNull()?.audioIcon ?: "",
        audioTitle = title ?: service.getString(R.string.mix),
        groupId = "MyAid",
        remixList = favorites,
    )
    val cache = FavoriteManager.getInstance()
    // Cached favorites that are not AudioInfo are ignored. The first one whose remix names equal
    // the new mix's names supplies the title.
    val match = cache.getFavorCache().filterIsInstance<AudioInfo>().firstOrNull {
        it.getRemixNames() == info.getRemixNames()
    }
    if (match != null) {
        info.audioTitle = match.audioTitle
    }
    // The mix is the current audio (audioFlow) first, then the mix that plays (emitAudio).
    AlarmHelper.audioFlow.emit(info)
    // Suspends until emitAudio resumes the continuation, or returns at once if it does not
    // suspend.
    suspendCoroutineUninterceptedOrReturn<Any?> { AlarmHelper.emitAudio(info, it) }
}
