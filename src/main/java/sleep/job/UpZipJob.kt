/*
 * Packs one recording folder from filesDir/SleepData into cacheDir/<folderName>.zip and uploads it
 * with uploadKey through StorageClient. On success it stamps the uploaded version onto the stored
 * API info and local info rows. The zip is deleted after the upload attempt whatever its outcome.
 * Each early exit, like the success path, ends with callback.onFinished.
 */
package sleep.job

import android.util.Log
import app.auth.ZipUtils
import app.home.AppContext
import com.example.common.room.SleepDataBase
import app.storage.StorageClient
import com.example.common.http.storage.UploadZipData
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipOutputStream

class UpZipJob(
    private val starter: ZipStarter,
    private val request: ZipRequest,
    private val callback: TransferManager,
    private val key: String,
    private val uploadKey: String
) {
    suspend fun run() {
        Log.i(starter.tag, "upZip: name=${request.folderName}")
        val context = AppContext.get()
        val baseFolderName = request.folderName
        val zipFileName = "${baseFolderName}.zip"
        val zipPath = context.cacheDir.absolutePath + File.separator + zipFileName

        val dataFolder = File(context.filesDir, "SleepData")
        // Rejects a folderName that would put the zip outside cacheDir or point outside SleepData,
        // for example "../x".
        if (!isWithin(context.cacheDir, File(zipPath)) || !isWithin(dataFolder, File(dataFolder, baseFolderName))) {
            Log.i(starter.tag, "upZip: name=${request.folderName} outside of data folder")
            callback.onFinished(key, request)
            return
        }

        var targetFile: File? = File(zipPath)

        // An existing zip at this path is uploaded as is, without being rebuilt from the folder's
        // current contents.
        if (targetFile!!.exists()) {
            Log.i(ZipUtils.TAG, "generateZipFile: exist $zipPath")
        } else {
            Log.i(ZipUtils.TAG, "generateZipFile: gen $zipPath")
            try {
                val sleepFolder = File(context.filesDir, "SleepData")
                val folderToZip = File(sleepFolder, baseFolderName)
                // The nested use blocks close the ZipOutputStream, which finishes the archive,
                // before the upload reads the file.
                targetFile =
                    File(zipPath).also { outFile -> // file not exist need to generate
                        FileOutputStream(outFile).use { out ->
                            ZipOutputStream(out).use { zip ->
                                ZipUtils.zipFolder(folderToZip, folderToZip.name, zip)
                            }
                        }
                    }
            } catch (e: Exception) {
                e.printStackTrace()
                // A partly written zip is removed so a later run does not reuse it through the
                // exists check above.
                File(zipPath).delete()
                targetFile = null
            }
        }

        targetFile.let {
            if (it == null) {
                Log.i(starter.tag, "upZip: success=zip not found")
                callback.onFinished(key, request)
                return
            }

            val result = StorageClient.uploadZip(it, uploadKey)
            Log.i(starter.tag, "upZip: name=${request.folderName} result=${result.isSuccess} ${result.exceptionOrNull()?.message}")
            result.exceptionOrNull()?.printStackTrace() // print e if happen
            // The zip is removed even after a failed upload, so the next run rebuilds it from the
            // folder.
            it.delete()

            val success = result.isSuccess
            Log.i(starter.tag, "upZip: success=${success}")
            if (!success) {
                callback.onFinished(key, request)
                return
            }
            // Rows are keyed by the zip name: folder "night1" looks up "night1.zip", and no row
            // means there is nothing to update.
            val upId = "${request.folderName}.zip"
            val dao = SleepDataBase.getInstance().reportDao()
            val result2 = dao.getApiInfo(upId)
            if (result2 == null) {
                callback.onFinished(key, request)
                return
            }

            val info = result.getOrNull() as? UploadZipData
            // The version comes from the upload response when it is UploadZipData carrying a
            // version, otherwise from the local jsonVersion. With no response version and
            // jsonVersion 3 the result is 3; if both are missing the job stops.
            val upVersion = info?.data?.version ?: result2.localInfo?.jsonVersion
            if (upVersion == null) {
                callback.onFinished(key, request)
                return
            }

            val api = result2.apiInfo
            api.version = upVersion
            val dao2 = SleepDataBase.getInstance().reportDao()
            dao2.insertApiInfoReplace(api)
            val local = result2.localInfo
            if (local != null) {
                local.jsonVersion = upVersion
                // Both local versions are set to the uploaded version; with no local row only the
                // API info is updated.
                local.audioVersion = upVersion
                val dao3 = SleepDataBase.getInstance().reportDao()
                dao3.insertLocalInfo(local)
            }
            callback.onFinished(key, request)
        }
    }

    private fun isWithin(base: File, child: File): Boolean {
        val basePath = base.canonicalFile
        val childPath = child.canonicalFile
        return childPath != basePath && childPath.startsWith(basePath)
    }
}
