/*
 * Downloads a URL into a given directory and reports the outcome to analytics. download checks the
 * URL, takes the file name from it and makes sure the directory exists. It then adds save-location
 * tags and the caller's configure to the request, and runs FileFetchAction on the IO dispatcher.
 * Every outcome, failures included, is caught into a Result, logged with its start time, and
 * returned.
 */
package app.download

import analytics.Analytics
import app.http.HttpRequestHolder
import app.sleep.queue.DownloadFileDir
import app.sleep.queue.DownloadFileName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import java.io.File

class FileDownloadAction(
    private val scope: CoroutineScope,
    private val url: String?,
    private val saveDir: File,
    private val configure: HttpRequestHolder.() -> Unit,
) {
    suspend fun download(): Result<File> {
        val startTime = System.currentTimeMillis()
        val result = runCatching {
            // A null or blank URL fails here and becomes a failed Result rather than a thrown
            // exception.
            if (url.isNullOrBlank()) {
                throw RuntimeException("url is blank")
            }

            // The name is the text after the last slash, so a URL ending in /files/report.pdf is
            // saved as report.pdf.
            val fileName = url.split("/").lastOrNull() ?: throw RuntimeException("not found fileName")

            if (!saveDir.exists()) {
                saveDir.mkdirs()
            }
            // The request saves into saveDir under fileName (Net's download tags), then configure runs.
            val requestCall: HttpRequestHolder.() -> Unit = {
                requestBuilder.tag(DownloadFileDir::class.java, DownloadFileDir(saveDir.absolutePath))
                requestBuilder.tag(DownloadFileName::class.java, DownloadFileName(fileName))
                configure()
            }

            // The fresh SupervisorJob becomes this coroutine's parent in place of the scope's job,
            // so the fetch is not cancelled along with the scope. await rethrows any failure into
            // runCatching.
            scope.async(Dispatchers.IO + SupervisorJob()) {
                FileFetchAction(this, url, null, requestCall).fetch()
            }.await()
        }
        // Logged after runCatching, so failed downloads are recorded as well as successful ones.
        Analytics.logEvent(
            "storage_api_result",
            ApiResultEvent(1, startTime, result, url)
        )
        return result
    }
}
