/*
 * Uploads one file to storage under the owner's current user and logs the outcome.
 */
package app.auth

import android.util.Log
import app.storage.StorageClient
import java.io.File
import app.auth.SleepDataSyncer

class UploadFileJob(private val owner: SleepDataSyncer, private val file: File, private val type: String?) {
    suspend fun run() {
        // Without a user the upload is skipped.
        val uid = owner.userRef ?: return
        Log.i(owner.tag, "uploadFile: name=${file.name} type=$type")
        val result = StorageClient.uploadFile(file, uid)
        Log.i(owner.tag, "uploadFile: success=${result.isSuccess} name=${file.name} ${result.exceptionOrNull()?.message}")
        // Failures are only logged, not rethrown, so callers see no error. type is used only in
        // the log.
        result.exceptionOrNull()?.printStackTrace()
    }
}
