/*
 * Shuts the sleep service down. The recorder is stopped when RECORD_AUDIO is granted, and
 * notification 2200 is cancelled. Then foreground mode ends and the service stops itself.
 */
package app.playback

import android.app.NotificationManager
import permission.PermissionRequest
import com.example.mysleep.service.SleepService

/**
 * 目的：释放所有资源
 *
 */
internal class ServiceStopper(
    private val service: SleepService,
) {
    suspend fun run() {
        if (PermissionRequest.hasPermission(service, "android.permission.RECORD_AUDIO")) {
            val noiseRecorder = service.recorder
            noiseRecorder.stopRecording()
        }
        service.getSystemService(NotificationManager::class.java).cancel(2200)
        service.stopForeground(1)
        service.stopSelf()
    }
}
