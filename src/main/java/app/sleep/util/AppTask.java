package app.sleep.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.example.common.bean.AudioInfo;
import com.example.common.bean.PremiumProduct;
import com.example.common.bean.RemixInfo;
import com.example.mysleep.service.PlayerService;
import com.example.mysleep.ui.MainActivity;
import com.example.mysleep.ui.premium.PremiumActivity;

import app.home.AppContext;
import app.dialog.GoodDreamDialog;
import app.playback.PlaybackTimerSetter;
import billing.PremiumManager;
import premium.PremiumHelper;
import app.config.AudioFilterPredicate;
import app.config.AudioMatchFunction;
import app.config.FavoriteManager;
import app.config.HistoryListSaver;
import app.config.RemoteConfigManager;

import kt.KotlinRuntime;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import time.DurationUtils;
import time.TimeUnitEnum;
import coroutines.AudioInfoUpdater;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import binding.TextBindingAdapter;

import compat.ForegroundServiceStarter;
import compat.LoadTarget;
import encoder.EncoderData;
import encoder.EncoderResource;
import drawable.AnimatedDrawable;
import content.GifContent;
import gif.GifWriter;
import options.EncodeOptions;
import options.ZipInfo;
import encoding.EncoderProvider;
import loader.LoadData;
import loader.LoadDataProvider;
import loader.LoaderRegistry;
import loader.LoadDataWrapper;
import loader.NullLoadData;
import loader.StreamLoadData;
import callback.ResourceCallback;
import net.RequestFactory;
import listener.LoadStartListener;
import listener.ReminderChecker;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppTask implements LoadStartListener, EncoderProvider, LoadDataProvider, ResourceCallback, ZipInfo, ReminderChecker {
    public int mode;

    public AppTask(int i) {
        this.mode = i;
    }

    // Modes outside 16..29 fall back to 15.
    public AppTask(int i, int i1) {
        this(i >= 16 && i <= 29 ? i : 15);
    }

    public AppTask(JSONObject jSONObject, int i) throws JSONException {
        this.mode = i;
        switch (i) {
            default:
                // These values are read only to check them: getInt throws JSONException when the
                // key is missing, while optInt never does.
                jSONObject.getInt("commitmentPaymentsCount");
                jSONObject.optInt("subsequentCommitmentPaymentsCount");
                return;
            case 1:
                jSONObject.getLong("preorderReleaseTimeMillis");
                jSONObject.getLong("preorderPresaleEndTimeMillis");
                return;
        }
    }

    // Bits 4 and 8 of the mask mark the audio and remix arguments as omitted.
    public static boolean startPlayback$default(AppTask appTask, Context context, String str, AudioInfo audioInfo, RemixInfo remixInfo, int i) {
        AudioInfo audioInfo2 = (i & 4) != 0 ? null : audioInfo;
        RemixInfo remixInfo2 = (i & 8) != 0 ? null : remixInfo;
        KotlinRuntime.checkNotNullParameter(context, "context");
        if (audioInfo2 != null) {
            boolean playable = audioInfo2.isPlayable();
            int audioType = audioInfo2.audioType;
            // Playable audio for a non-VIP user opens a purchase screen and returns false, so the
            // player service is never started.
            if (playable) {
                Lazy lazyValue = PremiumManager.instanceLazy;
                if (!PremiumHelper.isVip()) {
                    String str2 = "music_" + audioInfo2.audioTitle;
                    int i3 = PremiumActivity.DEFAULT_INT;
                    // Audio type 1 goes through the listener variant, which gets the audio back
                    // through AudioMatchFunction.
                    if (audioType == 1) {
                        PremiumHelper.launchPurchaseWithListener(context, 1013, str2, "WATCH_AUDIO", 3, new AudioMatchFunction(audioInfo2, 5));
                    } else {
                        PremiumHelper.launchPurchase(context, str2, 3);
                    }
                    return false;
                }
            }
            TextBindingAdapter.launch(AudioInfoUpdater.scope, null, 0, new PlaybackTimerSetter(audioInfo2, null), 3);
            Lazy lazyValue2 = FavoriteManager.jsonLazy;
            FavoriteManager favoriteManager = NavigationHelper.getFavoriteManager();
            favoriteManager.getClass();
            // Only audio type 0 is recorded in the history list.
            if (audioType == 0) {
                // Trimming before the insert keeps the history near 30 entries.
                if (favoriteManager.getHistoryCache().size() >= 30) {
                    CollectionsKt.removeLast(favoriteManager.getHistoryCache());
                }
                Collection historyCache = favoriteManager.getHistoryCache();
                AudioMatchFunction audioMatchFunction = new AudioMatchFunction(audioInfo2, 4);
                // Any older entry for the same audio is removed first, so it appears once, at the
                // front.
                historyCache.removeIf(new AudioFilterPredicate(2, audioMatchFunction));
                favoriteManager.getHistoryCache().add(0, AudioInfo.copyWith(audioInfo2, "History", 8189));
                Job job = favoriteManager.historyJob;
                // Cancelling the pending save leaves only one save job, which writes the newest
                // list.
                if (job != null) {
                    job.cancel(null);
                }
                favoriteManager.historyJob = TextBindingAdapter.launch((CoroutineScope) favoriteManager.scope.getValue(), Dispatchers.getIO(), 0, new HistoryListSaver(favoriteManager, null), 2);
            }
        }
        // Pending action 4 is used up by this playback, so it is reset to -1.
        if (MainActivity.pendingAction == 4) {
            MainActivity.pendingAction = -1;
        }
        Intent intent = new Intent(context, PlayerService.class);
        intent.setAction(str);
        intent.putExtra("EXTRA_AUDIO_INFO", audioInfo2);
        intent.putExtra("EXTRA_REMIX_INFO", remixInfo2);
        // From API 26 the service is started through ForegroundServiceStarter; older versions use
        // a plain startService.
        if (Build.VERSION.SDK_INT >= 26) {
            ForegroundServiceStarter.start(context, intent);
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
                // Field 11 is HOUR_OF_DAY. Before 5 a.m. the night window belongs to the previous
                // day, so the day of year (field 6) goes back one.
                if (instance.get(11) < 5) {
                    instance.add(6, -1);
                }
                instance.set(11, 22);
                instance.set(12, 30);
                instance.set(13, 0);
                instance.set(14, 0);
                long timeInMillis = instance.getTimeInMillis();
                int defaultValue = DurationUtils.DEFAULT;
                // The window end is the 22:30 start plus 90 minutes plus 18000000 ms (5 h), which
                // is 05:00 the next morning.
                long millis = DurationUtils.toMillis(KotlinRuntime.durationOf(90, TimeUnitEnum.MINUTES)) + timeInMillis + 18000000L;
                long currentTimeMillis = System.currentTimeMillis();
                // The reminder shows only when now falls in the window and neither
                // GoodDreamDialog.lastShownTime, the last tracker wake time nor the good-dream
                // dialog time falls in the same window. Every bound is inclusive.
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
                Lazy lazyValue = PremiumManager.instanceLazy;
                // The retain offer is skipped for VIPs, when cancelPayTimes is 0, or once it has
                // been shown.
                if (PremiumHelper.isVip() || RemoteConfigManager.cancelPayTimes == 0 || AppContext.getBoolean("SHOWED_PREMIUM_RETAIN_DIALOG", false)) {
                    return false;
                }
                // With no current product the result stays false.
                PremiumProduct currentProduct = PremiumHelper.getInstance().getCurrentProduct();
                if (currentProduct != null) {
                    z = PremiumHelper.getInstance().isProductOwned(currentProduct.getProductId(), currentProduct.getOfferId());
                }
                return z;
            default:
                // The sleep reminder shows until the option is turned on or it has been shown
                // twice.
                if (AppContext.getBoolean("OPTION_SLEEP_REMINDER", false) || AppContext.getInt(0, "SHOW_SLEEP_REMINDER_DIALOG_COUNT") >= 2) {
                    z2 = false;
                }
                return z2;
        }
    }

    @Override
    public final void onLoadStarted(Bitmap bitmap, LoadTarget loadTarget) {
    }

    @Override
    public final Object createEncoderData() {
        return new EncoderData();
    }

    @Override
    public final LoadData buildLoadData(LoaderRegistry registry) {
        switch (this.mode) {
            case 5:
                // Mode 5 loads through a RequestFactory; mode 6 yields no data.
                return new LoadDataWrapper(new RequestFactory(this, 23), 0);
            case 6:
                return new NullLoadData(0);
            default:
                // Other modes load the Uri as an InputStream through the registry.
                return new StreamLoadData(registry.getLoader(Uri.class, InputStream.class), 0);
        }
    }

    @Override
    public final int getEncodeStrategy(EncodeOptions encodeOptions) {
        return 1;
    }

    @Override
    public final void onLoadFailed(Throwable th) {
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void onResourceReady(Object obj) {
    }

    @Override
    public final boolean writeGifToFile(Object obj, File file, EncodeOptions encodeOptions) {
        boolean z;
        AnimatedDrawable animatedDrawable = (AnimatedDrawable) ((EncoderResource) obj).get();
        try {
            GifWriter.writeToFile(((GifContent) animatedDrawable.state.holder.content).data.asReadOnlyBuffer(), file);
            z = true;
        } catch (IOException e) {
            // Level 5 is WARN. A failed write is logged only at that level or above and returns
            // false instead of throwing.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            z = false;
        }
        return z;
    }
}
