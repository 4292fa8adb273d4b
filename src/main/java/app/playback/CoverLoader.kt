package app.playback

import android.util.Log
import com.example.common.bean.AudioInfo
import com.example.mysleep.service.PlayerService
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 目的：加载音频的封面图
 *
 */
internal class CoverLoader(
    private val service: PlayerService,
    private val info: AudioInfo,
) {
    /**
     * Resolves to null at once when there is no usable icon, without calling Glide.
     */
    suspend fun loadCover(): Any? =
        suspendCoroutine { cont ->
            val cover = info.audioIcon
            if (cover == null || cover.isBlank()) {
                cont.resume(null)
                return@suspendCoroutine
            }
            Log.i(service.logTag, "getAudioCover: start")
            val m = com.bumptech.glide.b_2
                .b(service)
                .c(service)
                .k()
                .D(cover)
                .o(g6.a_2.b, 3000)
            // CoverPngCallback must resume cont on both success and failure, or loadCover suspends
            // forever.
            m.C(CoverPngCallback(service, cont), m)
        }
}
