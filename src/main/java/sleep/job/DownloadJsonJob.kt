/*
 * Downloads a recording's sleepData.json into the cache, reporting progress through a
 * ProgressCallback, and copies it to filesDir/SleepData/<baseName>/sleepData.json. It then stores
 * the request's version as the row's jsonVersion. A rejected name or any failed step calls
 * onFinished without touching the database, and success also ends in onFinished.
 */
package sleep.job

import android.util.Log
import androidx.room.withTransaction
import app.download.Storage
import app.home.AppContext
import app.report.ReportLocalInfo
import com.example.common.room.SleepDataBase
import java.io.File

class DownloadJsonJob(
    private val starter: DownloadJsonStarter,
    private val request: DownloadJsonRequest,
    private val callback: TransferManager,
    private val key: String
) {
    suspend fun run() {
        Log.i(starter.tag, "downloadJson: name=${request.info.fileName}")
        request.info.let {
            // For "night1.zip" the base name is "night1", used both as the cache download path and
            // as the data subfolder.
            val baseName = it.fileName.replace(".zip", "")
            val context = AppContext.get()
            val targetFolder = File(context.cacheDir, "sleepData")
            val file = File(targetFolder, baseName)
            val dataFolder = File(context.filesDir, "SleepData")
            // Guards both paths built from fileName before any download starts; a name that
            // resolves elsewhere ends the job at once.
            if (!isWithin(targetFolder, file) || !isWithin(dataFolder, File(dataFolder, baseName))) {
                Log.i(starter.tag, "downloadJson: name=${request.info.fileName} outside of data folder")
                callback.onFinished(key, request)
                return
            }
            // Unlike the audio job there is no blank-URL shortcut: jsonUrl is always passed to the
            // download.
            val result = Storage.downloadFile(it.jsonUrl, file, progressCallback = ProgressCallback(
                starter, request, callback, key
            ))
            Log.i(starter.tag, "downloadJson: name=${request.info.fileName} result=${result.isSuccess} ${result.exceptionOrNull()?.message}")
            result.exceptionOrNull()?.printStackTrace() // print e if happen
            val downloadSuccess = if (result.isFailure) null else result.getOrNull() // if result not success set to null
            val zipSuccess = downloadSuccess?.let { result ->
                if (result.name.equals("sleepData.json")) {
                    try {
                        if (result.exists()) {
                            val sleepDataFolder = File(AppContext.get().getFilesDir(), "SleepData")
                            val baseRunFile = File(sleepDataFolder, baseName)
                            if (!baseRunFile.exists()) {
                                baseRunFile.mkdirs()
                            }
                            val targetFile = File(baseRunFile, "sleepData.json")
                            // Kotlin's copyTo does not overwrite by default, so overwrite is set to
                            // replace a sleepData.json left by an older version.
                            result.copyTo(targetFile, overwrite = true)
                            // The cache copy is deleted only after copyTo succeeded; if copying
                            // throws, the catch yields false and the cached file stays.
                            result.delete()
                            true
                        } else {
                            false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                } else {
                    false
                }
            } ?: false
            Log.i(starter.tag, "downloadJson: success=${zipSuccess}")
            if (!zipSuccess) {
                callback.onFinished(key, request)
                return
            }
            // The json and audio queues run at once and both write this row: each read and write is
            // one transaction, so neither overwrites the other's version.
            SleepDataBase.getInstance().withTransaction {
                val dao = SleepDataBase.getInstance().reportDao()
                val local = dao.getLocalInfo(request.info.fileName)
                val local2 = if (local == null) ReportLocalInfo(request.info.fileName, 0, 0) else local
                // Only jsonVersion is changed; the audio version read from the row, or the
                // constructor default for a new row, is written back as it was.
                local2.jsonVersion = request.info.version
                dao.insertLocalInfo(local2)
            }
            callback.onFinished(key, request)
        }
    }

    /**
     * Same strict containment test as the other jobs: the canonical child must lie below the
     * canonical base and must not equal it.
     */
    private fun isWithin(base: File, child: File): Boolean {
        val basePath = base.canonicalFile
        val childPath = child.canonicalFile
        return childPath != basePath && childPath.startsWith(basePath)
    }
}
