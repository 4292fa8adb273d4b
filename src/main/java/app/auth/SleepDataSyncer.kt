/*
 * Decides, report by report, whether sleep data must be uploaded, downloaded or deleted, and hands
 * the work to a transfer manager. compareSleepData reads pairs of local and server info from the
 * Room database and sorts each pair into upload, JSON download, audio download and delete lists.
 * It fills BackupInfo counters, registers itself as the manager's listener and drains every queue.
 * If there is nothing to do, it starts a ModeSwitchSession instead. exchangeLocalData first adds
 * on-disk report folders that are missing from the database. Both methods write the shared
 * uploadCount, and the companion's flows carry sync results and progress.
 */
package app.auth

import android.util.Log
import app.home.AppContext
import app.report.ReportLocalInfo
import app.report.ReportTotalInfo
import app.sleep.util.NavigationHelper
import com.example.common.room.ReportApiInfo
import com.example.common.room.SleepDataBase
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import sleep.job.DeleteRequest
import sleep.job.DownloadAudioRequest
import sleep.job.DownloadJsonRequest
import sleep.job.FolderNote
import sleep.job.SyncListener
import sleep.job.TransferManager
import sleep.job.TransferProgress
import sleep.job.ZipRequest

class SleepDataSyncer : SyncListener {

    val tag = SleepDataSyncer::class.java.simpleName

    /**
     * Created on first use with the Default dispatcher. launchRefresh and uploadFavor switch their
     * coroutines to IO.
     */
    val scope by lazy { CoroutineScope(Dispatchers.Default) }

    val syncManager by lazy { TransferManager(scope) }

    var syncing = false


    /**
     * A version of -1 is treated as "absent" on the server side. For each pair, at most one of
     * delete and upload applies, and either one skips the download checks.
     */
    suspend fun compareSleepData(uid: String, isLogin: Boolean) {
        val pairList = SleepDataBase.getInstance().reportDao()
            .selectReportList()

        val jsonList = ArrayList<ReportApiInfo>()
        val audioList = ArrayList<ReportApiInfo>()
        val zipList = ArrayList<String>()
        val delList = ArrayList<ReportTotalInfo>()

        for (pair in pairList) {
            val localInfo = pair.localInfo
            val apiInfo = pair.apiInfo

            // Deletes only when the server has no version and both local versions are set. For
            // example, server -1 with local JSON 2 and audio 2 goes to delList.
            if (localInfo != null && apiInfo.version == -1 &&
                localInfo.jsonVersion != -1 && localInfo.audioVersion != -1
            ) {
                // Delete
                delList.add(pair)
                continue
            }
            // Local JSON newer than the server means upload. The ".zip" suffix is stripped, so the
            // ZipRequest gets the base name, and a null fileName adds nothing.
            if (apiInfo.version != -1 && localInfo != null && localInfo.jsonVersion > apiInfo.version) {
                // Upload
                localInfo.fileName?.let { zipList.add(it.replace(".zip", "")) }
                continue
            }
            // Example: server 3 with local JSON 2 and audio 3 queues only the JSON download. With
            // no local row, both downloads are queued.
            if (apiInfo.version != -1 && (localInfo == null || apiInfo.version > localInfo.jsonVersion)) {
                // Download json
                jsonList.add(apiInfo)
            }

            // Checked separately from JSON, so audio can lag behind JSON and still be fetched.
            if (apiInfo.version != -1 && (localInfo == null || apiInfo.version > localInfo.audioVersion)) {
                // Audio
                audioList.add(apiInfo)
            }
        }

        // Upload Task
        uploadCount = if (!isLogin) {
            // When not logged in, counts rows whose local JSON version is above 0. Rows with no
            // local info count as 0 and are excluded.
            pairList.count { (it.localInfo?.jsonVersion ?: 0) > 0 }
        } else {
            0
        }

        if (zipList.isNotEmpty() || jsonList.isNotEmpty() || audioList.isNotEmpty() || delList.isNotEmpty()) {
            Log.i(tag, "compareSleepData: downJsonList: ${jsonList.size}")
            Log.i(tag, "compareSleepData: downAudioList: ${audioList.size}")
            Log.i(tag, "compareSleepData: upList: ${zipList.size}")
            Log.i(tag, "compareSleepData: deleteList: ${delList.size}")

            // counter1 and counter2 hold the totals before trimming, and counter3 and counter4
            // hold them after, so both can be compared.
            BackupInfo.counter1 = jsonList.size + audioList.size + delList.size
            BackupInfo.counter2 = zipList.size

            // When not logged in and local data exists, all downloads are dropped. Otherwise only
            // the first JSON download and the first audio download are kept. Uploads and deletes
            // are never trimmed.
            if (!isLogin) {
                if (uploadCount != 0) {
                    // Clear
                    jsonList.clear()
                    audioList.clear()
                } else {
                    // Keep only the first item
                    jsonList.firstOrNull()?.let {
                        jsonList.clear()
                        jsonList.add(it)
                    }

                    audioList.firstOrNull()?.let {
                        audioList.clear()
                        audioList.add(it)
                    }
                }
            }

            BackupInfo.counter3 = jsonList.size + audioList.size + delList.size
            BackupInfo.counter4 = zipList.size

            // The user and listener are set before anything is enqueued, so the requests can use
            // them.
            syncManager.userInfo = uid
            syncManager.client = this

            for (upload in zipList) {
                syncManager.enqueue(
                    ZipRequest(upload),
                    false
                )
            }

            for (download in jsonList) {
                syncManager.enqueue(
                    DownloadJsonRequest(download),
                    false
                )
            }

            for (audio in audioList) {
                syncManager.enqueue(
                    DownloadAudioRequest(audio),
                    false
                )
            }

            for (del in delList) {
                syncManager.enqueue(
                    DeleteRequest(del),
                    false
                )
            }

            // Draining starts only after all four kinds of request are queued.
            syncManager.run {
                queues.keys.forEach {
                    drain(it)
                }
            }
        } else {
            // With nothing to transfer, the session gets 1 when there is no local data and 0
            // otherwise.
            launchSync(if (uploadCount == 0) 1 else 0)
        }
    }

    suspend fun exchangeLocalData() {
        // Names of the folders under SleepData that contain a sleepData.json, newest name first.
        // If the directory cannot be listed, the list is empty.
        val localList = File(AppContext.context.filesDir, "SleepData").listFiles()
            ?.filter { folder ->
                folder.listFiles()?.any { file ->
                    file.name == "sleepData.json"
                } == true
            }
            ?.map { it.name }
            ?.sortedByDescending { it }
            ?: emptyList()

        val localApiList = SleepDataBase.getInstance().reportDao().selectReportList()
        val downloadList = ArrayList<ReportApiInfo>()
        val uploadList = ArrayList<ReportLocalInfo>()

        // Keeps only the folders that no database row matches by baseName.
        val delList = localList.filter { name ->
            localApiList.none {
                it.baseName == name
            }
        }

        delList.forEach { fileName ->
            Log.i(tag, "exchangeLocalData: $fileName")
            // Report data from local
            val addMap = readReport(AppContext.context, fileName)

            // Any value missing from the report map becomes 0. Each such folder also gets a local
            // row with 1 and 1 as its numeric arguments.
            downloadList.add(
                ReportApiInfo(
                    fileName = "$fileName.zip",
                    score = addMap.getOrDefault("score", 0L).toInt(),
                    beginTime = addMap.getOrDefault("beginTime", 0L),
                    endTime = addMap.getOrDefault("endTime", 0L)
                )
            )
            uploadList.add(ReportLocalInfo("$fileName.zip", 1, 1))
        }

        // Overwrites uploadCount with the number of folders just registered. compareSleepData
        // later recomputes it from the database.
        uploadCount = downloadList.size

        // Both lists grow together, so the insert runs only when at least one folder was found.
        if (downloadList.isNotEmpty() || uploadList.isNotEmpty()) {
            Log.i(tag, "exchangeLocalData: update Database")
            SleepDataBase.getInstance().reportDao()
                .insertApiInfo(downloadList)
            SleepDataBase.getInstance().reportDao()
                .insertLocalInfo(uploadList)
        }
    }

    /**
     * Returns the Job, so callers can wait for or cancel the session.
     */
    fun launchSync(delay: Int): Job = scope.launch {
        ModeSwitchSession(delay, this@SleepDataSyncer).execute()
    }

    /**
     * Returns the uid only for a signed-in user with a non-blank uid. Otherwise it logs which of
     * the three checks failed and returns null.
     */
    val userRef: String? get() {
        val state = NavigationHelper.getUserInfo()
        val msg = when {
            state == null -> "getUserRef: no sign in1"
            !state.isSignIn -> "getUserRef: no sign in2"
            else -> {
                val uid = state.uid
                if (!uid.isNullOrBlank()) {
                    return uid
                }
                "getUserRef: no sign in3"
            }
        }

        Log.i(tag, msg)
        return null
    }

    fun launchRefresh(refresh: Boolean) {
        scope.launch(Dispatchers.IO) { SyncDataJob(this@SleepDataSyncer, refresh).run() }
    }

    fun uploadFavor(favor: File) {
        scope.launch(Dispatchers.IO) { UploadFileJob(this@SleepDataSyncer, favor, "favor").run() }
    }

    companion object {
        val instance by lazy { SleepDataSyncer() }

        /**
         * replay = 1 lets a late collector receive the last result or progress value. refreshEvent
         * has no replay, so its events reach only active collectors.
         */
        val _syncResult = MutableSharedFlow<BackupInfo>(replay = 1)
        val syncResult = _syncResult.asSharedFlow()

        val _uploadProgress = MutableSharedFlow<FolderNote>(replay = 1)
        val uploadProgress = _uploadProgress.asSharedFlow()

        val _downloadProgress = MutableSharedFlow<TransferProgress>(replay = 1)
        val downloadProgress = _downloadProgress.asSharedFlow()

        val _refreshEvent = MutableSharedFlow<Int>()
        val refreshEvent = _refreshEvent.asSharedFlow()

        /**
         * Shared mutable count written by both comparison methods and visible from Java as a plain
         * field.
         */
        @JvmField
        var uploadCount = 0
    }

}
