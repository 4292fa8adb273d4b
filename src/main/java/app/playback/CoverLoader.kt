/*
 * Suspends until a cover for one AudioInfo is ready. A missing or blank audioIcon gives null;
 * otherwise Glide loads the icon as a bitmap with a 3000 ms HTTP timeout, and CoverPngCallback
 * receives the continuation.
 */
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
    suspend fun loadCover(): Any? =
        suspendCoroutine { cont ->
            val cover = info.audioIcon
            // Returning here keeps the already resumed continuation from also reaching Glide.
            if (cover == null || cover.isBlank()) {
                cont.resume(null)
                return@suspendCoroutine
            }
            Log.i(service.logTag, "getAudioCover: start")
            val m = com.bumptech.glide.Glide
                .with(service)
                .asBitmap()
                .load(cover)
                .set(com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.TIMEOUT, 3000)
            m.into(CoverPngCallback(service, cont))
        }
}
