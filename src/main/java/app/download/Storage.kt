/*
 * Fetches the url on the IO dispatcher with one HTTP client, built lazily on first use and shared
 * by every download, and streams the body to disk in 8 KB chunks so it is never held whole in
 * memory.
 */
package app.download

import app.result.PremiumRepository
import java.io.File
import java.io.IOException
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * The file downloads of the sync jobs (its merged twin, app.stubs.NoOpMediaDrmStub.downloadFile,
 * runs a transfer block that no file holds). The file keeps the last segment of its url as its
 * name, in dir; progress is reported in percent; every failure is a failed Result.
 */
object Storage {
    private val client by lazy { PremiumRepository.createHttpClient() }

    suspend fun downloadFile(url: String?, dir: File, progressCallback: ((Int) -> Any?)?): Result<File> =
        withContext(Dispatchers.IO) {
            runCatching {
                if (url.isNullOrBlank()) throw RuntimeException("url is blank")
                dir.mkdirs()
                val file = File(dir, URLDecoder.decode(url.substringAfterLast('/'), "UTF-8"))
                // The segment is URL-decoded first, so "..%2Fx" becomes "../x"; comparing
                // canonical parents rejects any name that would not land directly in dir.
                if (file.canonicalFile.parentFile != dir.canonicalFile) throw IOException("invalid file name url=$url")
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("download failed code=${response.code} url=$url")
                    val body = response.body ?: throw IOException("no body url=$url")
                    val total = body.contentLength()
                    var done = 0L
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                done += read
                                // contentLength is -1 when the length is unknown, so no
                                // intermediate progress is sent then. Example: total 400000 and
                                // done 100000 give 25.
                                if (total > 0) progressCallback?.invoke((done * 100 / total).toInt())
                            }
                        }
                    }
                }
                // Sent on success even when the length was unknown, so with a known length the
                // caller hears 100 twice.
                progressCallback?.invoke(100)
                file
            }
        }
}
