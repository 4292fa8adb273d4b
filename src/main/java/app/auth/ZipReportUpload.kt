package app.auth

import com.example.common.room.ReportApiInfo
import app.sleep.util.NavigationHelper
import sleep.job.DownloadAudioRequest
import sleep.job.DownloadJsonRequest

class ZipReportUpload(
    private val baseName: String,
    private val owner: SleepDataSyncer,
    private val accountKey: String
) {
    suspend fun execute() {
        val reportInfo = NavigationHelper.getDatabase()
            .reportDao()
            .getApiInfo(baseName + ".zip")
        // Without stored api info for the zip, only a JSON download request is emitted and no sync
        // runs.
        if (reportInfo == null) {
            SleepDataSyncer.updateFlowC.emit(
                DownloadJsonRequest(
                    ReportApiInfo(
                        baseName + ".zip"
                    )
                )
            )
            return
        }
        // Account key and client must be set on the sync manager before enqueueing, since
        // processing reads them.
        val c = owner
        c.getSyncManager().accountKey = accountKey
        c.getSyncManager().client = c
        c.getSyncManager().enqueue(DownloadAudioRequest(reportInfo.apiInfo), true)
        c.getSyncManager().enqueue(DownloadJsonRequest(reportInfo.apiInfo), true)
        val manager = c.getSyncManager()
        // Processes every queued key, including requests queued before this call.
        for (key in manager.requests.keys) {
            manager.process(key)
        }
    }
}
