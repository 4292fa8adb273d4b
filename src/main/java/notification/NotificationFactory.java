package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.receiver.PlayerReceiver;

import channel.NotificationChannels;
import kotlin.jvm.internal.Intrinsics;
import player.PlayerIntents;

/**
 * The ongoing notifications of the two foreground services: the player's (channel MUSIC_PLAYER,
 * with its play/pause and stop buttons) and the sleep tracker's (channel SLEEP_TRACKER). Moved here
 * from the merged app.sleep.queue.CommonUtils.
 */
public final class NotificationFactory {

    public static NotificationCompat.Builder createPlayerNotification(Context context, String title, String content, Bitmap largeIcon, int actionIcon, String actionTitle, String action) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The channel must exist before a notification using it is posted on API 26 and later;
        // recreating an existing channel does not reset user settings.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannels.init();
            NotificationChannel notificationChannel = NotificationChannels.musicChannel();
            Object systemService = context.getSystemService(NotificationManager.class);
            ((NotificationManager) systemService).createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "MUSIC_PLAYER");
        builder.setOngoing(true);
        builder.setSubText(title);
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setTicker(content);
        builder.setSilent(true);
        builder.setSmallIcon(R.mipmap.ic_launcher_round);
        builder.setLargeIcon(largeIcon);
        // Reading the static field initialises PlayerReceiver before its intents are built.
        int requestCode = PlayerReceiver.defaultFlag;
        PendingIntent playerPendingIntent = PlayerIntents.getPlayerPendingIntent(context, action);
        // The caller's action comes first, with stop always second.
        builder.addAction(new NotificationCompat.Action(actionIcon, actionTitle, playerPendingIntent));
        String string = context.getString(R.string.stop);
        PendingIntent playerPendingIntent2 = PlayerIntents.getPlayerPendingIntent(context, "ACTION_PLAYER_STOP");
        builder.addAction(new NotificationCompat.Action(android.R.drawable.ic_lock_power_off, string, playerPendingIntent2));
        return builder;
    }

    public static NotificationCompat.Builder createSleepNotification(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (Build.VERSION.SDK_INT >= 26) {
            Object systemService = context.getSystemService(NotificationManager.class);
            NotificationManager notificationManager = (NotificationManager) systemService;
            NotificationChannels.init();
            NotificationChannel notificationChannel = NotificationChannels.trackerChannel();
            notificationManager.createNotificationChannel(notificationChannel);
        }
        String string = context.getString(R.string.app_name2);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "SLEEP_TRACKER");
        builder.setOngoing(true);
        builder.setSubText(context.getString(R.string.app_name2));
        builder.setContentTitle(string);
        builder.setContentText("Sleep Tracking");
        builder.setTicker("Sleep Tracking");
        builder.setSilent(true);
        builder.setSmallIcon(R.mipmap.ic_launcher_round);
        return builder;
    }

}
