package app.playback

import app.permission.PermissionUtils
import com.example.mysleep.service.SleepService

internal class RecordingStarter(
    private val service: SleepService,
) {
    /**
     * Recording starts only when RECORD_AUDIO is granted; otherwise this does nothing.
     */
    suspend fun run() {
        if (PermissionUtils.hasPermissions(service, "android.permission.RECORD_AUDIO")) {
            val noiseRecorder = service.getRecorder()
            noiseRecorder.startRecording()
        }
    }
}
