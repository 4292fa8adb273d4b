/*
 * Starts a sound in the player service and decides whether one of three dialogs should show.
 * startPlayback first stops playable sounds for non-premium users. Otherwise it schedules the
 * sleep timer setup, records plain sounds in the shared history cache and saves that cache in the
 * background, then sends the audio and remix to PlayerService. shouldShowReminder branches on mode
 * and only reads clock time, stored preferences, remote config and purchase state.
 */
package app.sleep.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.example.common.bean.AudioInfo;
import com.example.common.bean.PremiumProduct;
import com.example.common.bean.RemixInfo;
import com.example.mysleep.service.PlayerService;
import com.example.mysleep.ui.MainActivity;

import app.home.AppContext;
import app.dialog.GoodDreamDialog;
import app.playback.PlaybackTimerSetter;
import app.billing.PremiumManager;
import app.config.AudioFilterPredicate;
import app.config.AudioMatchFunction;
import app.config.FavoriteManager;
import app.config.HistoryListSaver;
import app.config.RemoteConfigManager;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import java.util.Calendar;
import java.util.Collection;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

/**
 * Starting a sound in the player service (its premium gate, the sleep timer default and the
 * history) and the dialogs' show checks (mode 21 good dream, 22 premium retain, any other the
 * sleep reminder). The library parts that the shrinker merged in are in AppTaskMerged.
 */
public final class AppTask {
    /**
     * Fixed at construction; shouldShowReminder switches on it.
     */
    public int mode;

    public AppTask(int i) {
        this.mode = i;
    }

    // Modes outside 16..29 fall back to 15.
    public AppTask(int i, int i1) {
        this(i >= 16 && i <= 29 ? i : 15);
    }

    // Bits 4 and 8 of the mask mark the audio and remix arguments as omitted.
    public static boolean startPlayback(Object service, Context context, String str, AudioInfo audioInfo, RemixInfo remixInfo, int i) {
        AudioInfo audioInfo2 = (i & 4) != 0 ? null : audioInfo;
        RemixInfo remixInfo2 = (i & 8) != 0 ? null : remixInfo;
        Intrinsics.checkNotNullParameter(context, "context");
        // Without audio, the premium, timer and history steps are all skipped, and only the action
        // and the remix are sent to the service.
        if (audioInfo2 != null) {
            boolean playable = audioInfo2.isPlayable();
            int audioType = audioInfo2.audioType;
            if (playable) {
                // A playable sound for a non-premium user never reaches the service. Type 1 opens
                // the purchase flow with a listener bound to this sound, any other type opens the
                // premium screen, and false is returned.
                if (!PremiumManager.isPremium()) {
                    String str2 = "music_" + audioInfo2.audioTitle;
                    if (audioType == 1) {
                        app.premium.PremiumManager.launchPurchaseWithListener(context, 1013, str2, "WATCH_AUDIO", 3, new AudioMatchFunction(audioInfo2, 5));
                    } else {
                        app.premium.PremiumManager.openPremium(context, str2, 3);
                    }
                    return false;
                }
            }
            // The timer setup runs on GlobalScope, so it is not tied to the caller's lifecycle and
            // is not awaited before the service starts.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new PlaybackTimerSetter(audioInfo2).run(cont));
            FavoriteManager favoriteManager = FavoriteManager.getInstance();
            favoriteManager.getClass();
            // Only type 0 sounds enter the history.
            if (audioType == 0) {
                // Trimming happens before the add, so a cache that starts with at most 30 entries
                // still has at most 30 afterwards.
                if (favoriteManager.getHistoryCache().size() >= 30) {
                    CollectionsKt.removeLast(favoriteManager.getHistoryCache());
                }
                Collection historyCache = favoriteManager.getHistoryCache();
                AudioMatchFunction audioMatchFunction = new AudioMatchFunction(audioInfo2, 4);
                // Earlier entries that the match function selects for this sound are dropped
                // before the copy goes in at index 0.
                historyCache.removeIf(new AudioFilterPredicate(2, audioMatchFunction));
                // The copy carries "History" in its second field; every other field is taken from
                // the sound unchanged.
                favoriteManager.getHistoryCache().add(0, audioInfo2.copy(audioInfo2.audioType, "History", audioInfo2.bgSelectColor, audioInfo2.audioDetail, audioInfo2.audioIcon, audioInfo2.audioName, audioInfo2.audioTitle, audioInfo2.flagString, audioInfo2.groupId, audioInfo2.needVip, audioInfo2.duration, audioInfo2.remixList, audioInfo2.checked));
                // An unfinished earlier save is cancelled, so the latest launch, run on the IO
                // dispatcher, is the one left to write the newest list.
                Job job = favoriteManager.historyJob;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                favoriteManager.historyJob = BuildersKt.launch((CoroutineScope) favoriteManager.scope.getValue(), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> new HistoryListSaver(favoriteManager).save(cont));
            }
        }
        // A pending action of 4 is cleared once playback gets this far.
        if (MainActivity.pendingAction == 4) {
            MainActivity.pendingAction = -1;
        }
        Intent intent = new Intent(context, PlayerService.class);
        intent.setAction(str);
        intent.putExtra("EXTRA_AUDIO_INFO", audioInfo2);
        intent.putExtra("EXTRA_REMIX_INFO", remixInfo2);
        // From API 26 a background start has to go through startForegroundService, and the service
        // is then expected to call startForeground promptly.
        if (Build.VERSION.SDK_INT >= 26) {
            ContextCompat.startForegroundService(context, intent);
        } else {
            context.startService(intent);
        }
        return true;
    }

    public final boolean shouldShowReminder() {
        boolean z = false;
        boolean z2 = true;
        switch (this.mode) {
            case 21:
                Calendar instance = Calendar.getInstance();
                // Before 05:00 the window belongs to the previous evening: an HOUR_OF_DAY under 5
                // moves DAY_OF_YEAR back by one.
                if (instance.get(11) < 5) {
                    instance.add(6, -1);
                }
                instance.set(11, 22);
                instance.set(12, 30);
                instance.set(13, 0);
                instance.set(14, 0);
                long timeInMillis = instance.getTimeInMillis();
                // The window starts at 22:30 and lasts 90 minutes plus 5 hours, so it ends at
                // 05:00 the next day. At 01:00 it spans 22:30 yesterday to 05:00 today. At 14:00
                // it spans 22:30 today to 05:00 tomorrow, so the current time fails the check.
                long millis = TimeUnit.MINUTES.toMillis(90) + timeInMillis + 18000000L;
                long currentTimeMillis = System.currentTimeMillis();
                // True only inside the window, and only if none of the in-memory last shown time,
                // the stored tracker wake time and the stored dialog time falls inside it. Both
                // stored times default to 0, which lies outside any window.
                if ((((timeInMillis > currentTimeMillis ? 1 : (timeInMillis == currentTimeMillis ? 0 : -1)) <= 0 && (currentTimeMillis > millis ? 1 : (currentTimeMillis == millis ? 0 : -1)) <= 0) ? 1 : 0) != 0) {
                    long j = GoodDreamDialog.lastShownTime;
                    if ((((timeInMillis > j ? 1 : (timeInMillis == j ? 0 : -1)) <= 0 && (j > millis ? 1 : (j == millis ? 0 : -1)) <= 0) ? 1 : 0) == 0) {
                        long j2 = AppContext.getLong("LAST_TRACKER_WAKE_TIME", 0L);
                        if ((((timeInMillis > j2 ? 1 : (timeInMillis == j2 ? 0 : -1)) <= 0 && (j2 > millis ? 1 : (j2 == millis ? 0 : -1)) <= 0) ? 1 : 0) == 0) {
                            long j3 = AppContext.getLong("GOOD_DREAM_DIALOG_TIME", 0L);
                            if (timeInMillis <= j3 && j3 <= millis) {
                                z = true;
                            }
                            return !z;
                        }
                    }
                }
                return false;
            case 22:
                // There is no retain dialog for premium users, when the remote cancel count is 0,
                // or once it has been shown.
                if (PremiumManager.isPremium() || RemoteConfigManager.Companion.getCancelPayTimes() == 0 || AppContext.getBoolean("SHOWED_PREMIUM_RETAIN_DIALOG", false)) {
                    return false;
                }
                // Otherwise the answer is whether the lifetime product, checked with its offer id,
                // is owned; it is false when there is no lifetime product.
                PremiumProduct currentProduct = PremiumManager.getInstance().getLifetimeProduct();
                if (currentProduct != null) {
                    z = PremiumManager.getInstance().isProductOwned(currentProduct.getProductId(), currentProduct.getOfferId());
                }
                return z;
            default:
                // The sleep reminder shows until the option is on or the stored show count reaches
                // 2.
                if (AppContext.getBoolean("OPTION_SLEEP_REMINDER", false) || AppContext.getInt(0, "SHOW_SLEEP_REMINDER_DIALOG_COUNT") >= 2) {
                    z2 = false;
                }
                return z2;
        }
    }
}
