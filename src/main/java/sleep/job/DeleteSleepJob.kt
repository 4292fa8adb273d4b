/*
 * Deletes one stored sleep recording. It removes the recording's folder under filesDir/SleepData,
 * drops its API record from the report database, and reports back through callback.onFinished on
 * every return path, including a rejected name.
 */
package sleep.job

import android.util.Log
import app.auth.ZipUtils
import app.home.AppContext
import com.example.common.room.SleepDataBase
import java.io.File

class DeleteSleepJob(
    private val starter: DeleteStarter,
    private val request: DeleteRequest,
    private val callback: TransferManager,
    private val key: String
) {
    suspend fun run() {
        Log.i(starter.tag, "deleteSleep: name=${request.info.baseName}")

        val context = AppContext.get()
        val baseFolder = File(context.filesDir, "SleepData")
        val rawFolder = File(baseFolder, request.info.baseName)
        // A name such as "../other" or "." resolves outside SleepData or onto SleepData itself, so
        // it is rejected before disk or database is touched.
        if (!isWithin(baseFolder, rawFolder)) {
            Log.i(starter.tag, "deleteSleep: name=${request.info.baseName} outside of data folder")
            callback.onFinished(key, request)
            return
        }
        // The delete result is only logged; the API row is removed either way.
        val result = ZipUtils.deleteFolder(rawFolder)

        val dao = SleepDataBase.getInstance().reportDao()
        dao.deleteApiInfo(request.info.apiInfo.fileName)

        Log.i(starter.tag, "deleteSleep: name=${request.info.baseName} result=$result")
        callback.onFinished(key, request)
    }

    private fun isWithin(base: File, child: File): Boolean {
        val basePath = base.canonicalFile
        val childPath = child.canonicalFile
        return childPath != basePath && childPath.startsWith(basePath)
    }
}
