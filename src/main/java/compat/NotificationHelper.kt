package compat

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Notification
import android.media.AudioAttributes
import android.media.RingtoneManager
import app.home.AppContext
import com.bestsleeptrack.clockapp.R

/**
 * The ALARM_CHANNEL notification channel (API 26+) that AlarmReceiver registers before it posts
 * the alarm notification.
 */
object NotificationHelper {

    private var alarmAudio: AudioAttributes? = null

    /** Builds once the audio attributes that mark the channel's sound as an alarm. */
    @JvmStatic
    fun prepareAlarmChannel() {
        if (alarmAudio == null) {
            alarmAudio = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ALARM)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        }
    }

    @JvmStatic
    fun createAlarmChannel(): NotificationChannel =
        NotificationChannel("ALARM_CHANNEL", AppContext.context.getString(R.string.alarm), NotificationManager.IMPORTANCE_HIGH)

    /** The alarm shows in full on the lock screen and vibrates. */
    @JvmStatic
    fun applyChannelSettings(channel: NotificationChannel) {
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        channel.enableVibration(true)
    }

    @JvmStatic
    fun applyChannelAttributes(channel: NotificationChannel) {
        prepareAlarmChannel()
        channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM), alarmAudio)
    }
}
