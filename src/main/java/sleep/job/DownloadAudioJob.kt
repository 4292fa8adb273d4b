/*
 * Downloads a recording's audio archive into the cache, unpacks it into
 * filesDir/SleepData/<baseName>/audio, and then stores the request's version as the row's
 * audioVersion. A blank zipUrl skips the download but still stores the version. A rejected name,
 * or a failed download, name check or unpack, ends with onFinished and leaves the stored version
 * unchanged.
 */
package sleep.job

import android.util.Log
import androidx.room.withTransaction
import app.auth.ZipUtils
import app.download.Storage
import app.home.AppContext
import app.report.ReportLocalInfo
import com.example.common.room.SleepDataBase
import java.io.File

class DownloadAudioJob(
    private val starter: DownloadAudioStarter,
    private val request: DownloadAudioRequest,
    private val callback: TransferManager,
    private val key: String
) {
    suspend fun run() {
        Log.i(starter.tag, "downloadAudio: name=${request.info.fileName}")
        // let is inline, so each return inside it leaves run itself.
        request.info.let {
            val zipSuccess = if (it.zipUrl.isBlank()) {
                // nothing to download, the local record is still updated
                Log.i(starter.tag, "downloadAudio: url is blank skip download audio")
                true
            } else {
                // replace drops every ".zip" in the name, so "night1.zip" gives "night1".
                val baseName = it.fileName.replace(".zip", "")
                val context = AppContext.get()
                val targetFolder = File(context.cacheDir, "sleepData")
                val file = File(targetFolder, baseName)
                val dataFolder = File(context.filesDir, "SleepData")
                // Both the cache download target and the later data folder must resolve strictly
                // inside their parents before anything is written.
                if (!isWithin(targetFolder, file) || !isWithin(dataFolder, File(dataFolder, baseName))) {
                    Log.i(starter.tag, "downloadAudio: name=${request.info.fileName} outside of data folder")
                    callback.onFinished(key, request)
                    return
                }
                val result = Storage.downloadFile(it.zipUrl, file, null)
                Log.i(starter.tag, "downloadAudio: name=${request.info.fileName} result=${result.isSuccess} ${result.exceptionOrNull()?.message}")
                result.exceptionOrNull()?.printStackTrace() // print e if happen
                // A failed Result becomes null, and the ?: false below turns that into zipSuccess
                // = false.
                val downloadSuccess = if (result.isFailure) null else result.getOrNull() // if result not success set to null
                downloadSuccess?.let { result ->
                    if (result.name.endsWith(".zip")) {
                        try {
                            if (result.exists()) {
                                val sleepDataFolder = File(AppContext.get().getFilesDir(), "SleepData")
                                val baseRunFile = File(sleepDataFolder, baseName)
                                val targetFile = File(baseRunFile, "audio")
                                if (!targetFile.exists()) {
                                    targetFile.mkdirs()
                                }
                                ZipUtils.unzip(result, targetFile)
                                // The archive leaves the cache only after unzip returns normally;
                                // if unzip throws, the archive stays and the result is false.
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
            }
            Log.i(starter.tag, "downloadAudio: success=${zipSuccess}")
            if (!zipSuccess) {
                callback.onFinished(key, request)
                return
            }
            // The json and audio queues run at once and both write this row: each read and write is
            // one transaction, so neither overwrites the other's version.
            SleepDataBase.getInstance().withTransaction {
                val dao = SleepDataBase.getInstance().reportDao()
                val local = dao.getLocalInfo(request.info.fileName)
                // Only audioVersion is changed here, so whatever json version the row already held
                // is written back as read.
                val local2 = if (local == null) ReportLocalInfo(request.info.fileName, 0, 0) else local
                local2.audioVersion = request.info.version
                dao.insertLocalInfo(local2)
            }
            callback.onFinished(key, request)
        }
    }

    /**
     * canonicalFile resolves "..", "." and symbolic links, and Kotlin's File.startsWith compares
     * whole path components. With base /files/SleepData, the child /files/SleepData2 is rejected,
     * /files/SleepData/night1 passes, and the base itself is rejected.
     */
    private fun isWithin(base: File, child: File): Boolean {
        val basePath = base.canonicalFile
        val childPath = child.canonicalFile
        return childPath != basePath && childPath.startsWith(basePath)
    }
}
