/*
 * Keeps notification channel objects in static fields; init builds them once, and the getters read
 * them.
 */
package channel;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The notification channels of the two foreground services, with the ids the notifications post
 * on: MUSIC_PLAYER (the player) and SLEEP_TRACKER (sleep tracking). Both are quiet: the player
 * makes its own sound and tracking runs all night.
 */
public final class NotificationChannels {
    private static NotificationChannel music;
    private static NotificationChannel tracker;
    private static NotificationChannel tips;

    /** Builds the channels once; the getters below read what it built. */
    public static synchronized void init() {
        // The music field doubles as the done flag, and synchronized stops two threads from
        // building the set twice.
        if (music != null) {
            return;
        }
        music = new NotificationChannel("MUSIC_PLAYER", "Sound player", NotificationManager.IMPORTANCE_LOW);
        // Passing null for both the sound and its attributes makes the channel silent.
        music.setSound(null, null);
        tracker = new NotificationChannel("SLEEP_TRACKER", "Sleep tracking", NotificationManager.IMPORTANCE_LOW);
        tracker.setSound(null, null);
        // The bedtime and "later" tips (CommonUtils.showTipNotification) post on SLEEP_TIPS.
        tips = new NotificationChannel("SLEEP_TIPS", "Sleep tips", NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * The getters return null until init has run. These objects only take effect once they are
     * passed to NotificationManager.createNotificationChannel.
     */
    public static NotificationChannel musicChannel() {
        return music;
    }

    public static NotificationChannel trackerChannel() {
        return tracker;
    }

    public static NotificationChannel tipsChannel() {
        return tips;
    }
}
