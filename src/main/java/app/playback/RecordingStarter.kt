/*
 * Starts the SleepService recorder only when RECORD_AUDIO permission is granted; otherwise it does
 * nothing.
 */
package app.playback

import permission.PermissionRequest
import com.example.mysleep.service.SleepService

internal class RecordingStarter(
    private val service: SleepService,
) {
    suspend fun run() {
        if (PermissionRequest.hasPermission(service, "android.permission.RECORD_AUDIO")) {
            val noiseRecorder = service.recorder
            noiseRecorder.startRecording()
        }
    }
}
