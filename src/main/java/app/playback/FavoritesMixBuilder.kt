package app.playback

import app.premium2.AlarmHelper
import app.sleep.util.NavigationHelper
import com.bestsleeptrack.clockapp.R
import com.example.common.bean.AudioInfo
import com.example.common.bean.RemixInfo
import com.example.mysleep.service.PlayerService

/**
 * Builds a type-2 mix from the favorites, reusing the previous mix title when the current audio is
 * also type 2.
 */
internal suspend fun buildFavoritesMix(service: PlayerService, favorites: List<RemixInfo>) {
    val prev = service.currentAudio
    val title = if (prev?.audioType == 2) prev.audioTitle else null
    val info = AudioInfo(
        audioType = 2,
        audioName = "Favorites",
        audioUrl = favorites.joinToString(transform = { it.audioName }),
        audioIcon = prev?.remixList?.firstOrNull()?.audioIcon ?: "",
        audioTitle = title ?: service.getString(R.string.mix),
        author = "MyAid",
        remixList = favorites,
    )
    val cache = NavigationHelper.favorStore()
    // A cached favorite with the same remix names supplies its title, overriding the default.
    val match = cache.getFavorCache().firstOrNull {
        it.getRemixNames() == info.getRemixNames()
    }
    if (match != null) {
        info.audioTitle = match.audioTitle
    }
    // Emits to audioInfoFlow before emitAudio, so the info flow receives it first.
    AlarmHelper.audioInfoFlow.emit(info)
    AlarmHelper.emitAudio(info)
}
