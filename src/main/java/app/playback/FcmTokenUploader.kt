/*
 * Waits for FcmService.readySignal, then uploads the Task's result as a String token with the
 * current user's uid, which may be null; a failed upload only prints its stack trace.
 */
package app.playback

import app.auth.AuthManager
import app.remote.ZipInfo
import com.example.mysleep.service.FcmService
import com.google.android.gms.tasks.Task

/**
 * 目的：token上传到服务器
 *
 */
internal class FcmTokenUploader(
    private val task: Task<*>,
) {
    suspend fun run() {
        FcmService.readySignal.await()
        val uploadResult = ZipInfo.uploadToken(AuthManager.currentUser()?.uid, task.result as String)
        uploadResult.exceptionOrNull()?.printStackTrace()
    }
}
