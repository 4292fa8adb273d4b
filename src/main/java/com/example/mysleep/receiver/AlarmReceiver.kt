/*
 * Handles a fired alarm broadcast. It reads the alarm id, then uses screen state, app foreground
 * state and Android version to decide whether to post a high-priority alarm notification, and then
 * opens WakeupActivity with the same id. showAlarmNotification can also be called on its own
 * through the companion. It always posts under the fixed id 9998, so a newer alarm notification
 * replaces an older one.
 */
package com.example.mysleep.receiver

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import android.util.Log
import androidx.core.app.NotificationCompat
import com.bestsleeptrack.clockapp.R
import com.example.mysleep.ui.sleep.WakeupActivity
import com.example.mysleep.utils.AppStatus
import compat.NotificationHelper

class AlarmReceiver : BroadcastReceiver() {


    override fun onReceive(context: Context, intent: Intent) {

        val aid = intent.getIntExtra("alarmId", -1)

        Log.i("AlarmReceiver", "onReceive: it is time to wake up alarmId=$aid")

        // -1 is the default when the extra is missing, so a broadcast without an id neither
        // notifies nor opens the wake-up screen.
        if (aid == -1) return

        // Screen on with the app in the foreground gives no notification. Screen on with the app
        // in the background, or screen off on API 26 and later, posts one. Screen off below API 26
        // posts none. WakeupActivity is started in every case.
        val pm = context.getSystemService(PowerManager::class.java)
        //屏幕亮  并且前台显示 就不弹通知
        if (pm.isScreenOn ){
            if (!AppStatus.isForeground){
                showAlarmNotification(context , aid)
            }

        }else {

            // 手机息屏时只有 8.0 及以上才弹通知

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                showAlarmNotification(context , aid )
            }
        }

        val intent = Intent(context, WakeupActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an Activity.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("alarmId", aid))


    }

    companion object {
        @JvmStatic
        fun showAlarmNotification(
            context: Context,
            alarmId: Int
        ) {
            val channelId = "ALARM_CHANNEL"


            // Channels exist only from API 26, so the channel is registered only there before
            // notifying.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                val nm = context.getSystemService(NotificationManager::class.java)

                NotificationHelper.prepareAlarmChannel()

                val channel = NotificationHelper.createAlarmChannel()

                NotificationHelper.applyChannelSettings(channel)
                NotificationHelper.applyChannelAttributes(channel)

                nm.createNotificationChannel(channel)

            }
            val intent = Intent(context, WakeupActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("alarmId", alarmId)

            // Every alarm uses request code 0, so with FLAG_UPDATE_CURRENT a later alarm rewrites
            // the alarmId in an earlier alarm's pending intent.
            val pi = PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val notification = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentTitle("Alarm")
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .setContentIntent(pi)

            // Only building and posting are guarded. A failure there is printed, and onReceive
            // still goes on to open WakeupActivity.
            try {
                val nm = context.getSystemService(NotificationManager::class.java)
                nm.notify(9998, notification.build())

            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
}
