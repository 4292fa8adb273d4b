/*
 * Looks up stored API info for the archive named baseName plus ".zip"; if none is found it emits a
 * JSON request on uploadProgress and stops, otherwise it configures the owner's syncManager,
 * enqueues audio and JSON download requests, and drains the queues.
 */
package app.auth

import com.example.common.room.ReportApiInfo
import com.example.common.room.SleepDataBase
import sleep.job.DownloadAudioRequest
import sleep.job.DownloadJsonRequest

class ZipReportUpload(
    private val baseName: String,
    private val owner: SleepDataSyncer,
    private val accountKey: String
) {
    suspend fun execute() {
        val reportInfo = SleepDataBase.getInstance()
            .reportDao()
            .getApiInfo(baseName + ".zip")
        if (reportInfo == null) {
            SleepDataSyncer._uploadProgress.emit(
                DownloadJsonRequest(
                    ReportApiInfo(
                        baseName + ".zip"
                    )
                )
            )
            return
        }
        val c = owner
        c.syncManager.userInfo = accountKey
        c.syncManager.client = c
        c.syncManager.enqueue(DownloadAudioRequest(reportInfo.apiInfo), true)
        c.syncManager.enqueue(DownloadJsonRequest(reportInfo.apiInfo), true)
        val manager = c.syncManager
        // Drains every queue key present, not only those holding the two requests just enqueued.
        for (key in manager.queues.keys) {
            manager.drain(key)
        }
    }
}
