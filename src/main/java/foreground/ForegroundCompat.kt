package foreground

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo

/**
 * Puts the two services in the foreground with the type that their manifest entries declare (API
 * 30+ takes the type): the player under notification id 1100, sleep tracking under 2200, the ids
 * that the services cancel and re-post.
 */
object ForegroundCompat {

    @JvmStatic
    fun startPlayerForeground(service: Service, notification: Notification) =
        service.startForeground(1100, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)

    @JvmStatic
    fun startSleepForeground(service: Service, notification: Notification) =
        service.startForeground(2200, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
}
