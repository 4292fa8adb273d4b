/*
 * One class that serves several interfaces, with its mode field choosing the behaviour where that
 * matters. The JSON constructor checks one set of keys for mode 1 and another for every other
 * mode. buildLoadData picks a loader by mode, and writeGifToFile writes a drawable's GIF bytes to
 * a file. The listener and callback methods do nothing, createEncoderData returns a new
 * EncoderData on each call, and getEncodeStrategy always returns 1.
 */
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

/**
 * Library parts that the shrinker merged into AppTask: Play Billing's installment and pre-order
 * details (the JSON constructor) and Glide's GIF encoder, load-data factories and request
 * callbacks. Out of the build, see pom.xml.
 */
public final class AppTaskMerged implements LoadStartListener, EncoderProvider, LoadDataProvider, ResourceCallback, ZipInfo {
    /**
     * Set from the constructor argument, but the field is public, so later buildLoadData calls
     * follow whatever value it holds at the time.
     */
    public int mode;


    /**
     * Construction throws JSONException when a required key is missing or is not a number, so a
     * built object means those keys could be read.
     */
    public AppTaskMerged(JSONObject jSONObject, int i) throws JSONException {
        this.mode = i;
        switch (i) {
            default:
                // These values are read only to check them: getInt throws JSONException when the
                // key is missing, while optInt never does.
                jSONObject.getInt("commitmentPaymentsCount");
                jSONObject.optInt("subsequentCommitmentPaymentsCount");
                return;
            case 1:
                // Mode 1 needs both pre-order times as longs; if either is missing or not numeric,
                // construction throws.
                jSONObject.getLong("preorderReleaseTimeMillis");
                jSONObject.getLong("preorderPresaleEndTimeMillis");
                return;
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
        // obj must be an EncoderResource holding an AnimatedDrawable whose content is GifContent,
        // or these casts throw ClassCastException, which is not caught.
        AnimatedDrawable animatedDrawable = (AnimatedDrawable) ((EncoderResource) obj).get();
        try {
            // asReadOnlyBuffer gives a separate view, so writing does not move the position of the
            // stored data.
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
