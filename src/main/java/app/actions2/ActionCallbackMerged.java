package app.actions2;

import app.databinding.BaseRemixBinding;
import app.databinding.ItemAnalyzeChartBinding;
import app.databinding.ItemVideoBindingBase;
import app.databinding.SleepSettingBaseBinding;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import app.premium2.BannerView;
import app.callbacks.FunctionAdapter;
import app.dialog.DialogCoroutine;
import app.dialog.DialogDismissRunnable;
import app.dialog.GoodDreamDialog;
import app.dialog.PremiumRetainDialog;
import app.dialog.RiskVipDialog;
import app.dialog.SaveRemixDialog;
import app.dialog.SleepReminderDialog;
import app.dialog.TimerFragment;
import app.dialog.UnlockDialog;
import guide.GuideChartFragment;
import guide.NeedItem;
import app.media.MediaItemFactory;
import app.media.PlayerHandle;
import app.playback2.PlayerBuilder;
import app.playback2.SimplePlayer;
import app.premium.PremiumManager;
import app.sleep.util.AudioRepository;
import app.noise.SleepTracker;
import app.tracking.DelayedTrackingCoroutine;
import app.sleep.queue.ViewUtils;
import app.view.BindingHolder;
import app.view.DividerBuilder;
import app.widget.ThrottleClickListener;

import com.android.installreferrer.api.InstallReferrerClient;
import com.bestsleeptrack.clockapp.R;
import com.drake.statelayout.StateLayout;
import com.example.common.bean.AudioInfo;
import com.example.common.bean.RemixInfo;
import com.example.mysleep.service.PlayerService;
import com.example.mysleep.service.SleepService;
import com.example.mysleep.ui.AlarmActivity;
import com.example.mysleep.ui.LoginActivity;
import com.example.mysleep.ui.MainActivity;
import com.example.mysleep.ui.RingActivity;
import com.example.mysleep.ui.SleepReminderActivity;
import com.example.mysleep.ui.SplashActivity;
import com.example.mysleep.ui.guide.GuideActivity;
import com.example.mysleep.ui.premium.GiftActivity;
import com.example.mysleep.ui.premium.PayActivity;
import com.example.mysleep.ui.premium.PremiumActivity;
import com.example.mysleep.ui.premium.SpecialOfferActivity;
import com.example.mysleep.ui.premium.UnsubscribeActivity;
import com.example.mysleep.ui.sleep.SleepRecordActivity;
import com.example.mysleep.utils.AppStatus;
import com.example.mysleep.view.BarChart;
import com.example.mysleep.work.RemindWorker;
import com.google.common.collect.ImmutableList;

import app.home.AppContext;
import app.home.MusicTabFragment;

import collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import durations.DurationUtils;
import durations.TimeUnitEnum;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import reflect.KType;
import reflect.KTypeProjection;
import reflect.KVariance;
import runtime.CoroutineBuilders;
import kotlin.jvm.internal.Lambda;
import runtime.ObjectRef;
import runtime.ThrottleState;
import runtime.TypeReference;
import stateview.StateInfo;
import stateview.StateType;
import kotlin.text.StringsKt;
import work.FutureHolder;
import work.RequestBuilder;
import work.WorkRequestItem;
import workimpl.WorkManager;

import java.lang.reflect.InvocationTargetException;
import java.util.Calendar;
import java.util.Collections;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

/**
 * The library internals that the shrinker merged into ActionCallback (kept out of the build, see
 * pom.xml): a file task's failure report and a WorkManager future's completion (branches 0 and 1),
 * StateLayout's retry click (2), kotlin's AbstractCollection.toString element (28) and
 * TypeReference's projection renderer (the old default). Nothing constructs these branches.
 */
public final class ActionCallbackMerged extends Lambda implements Function1 {

    public final int branch;
    public final Object target;

    public ActionCallbackMerged(Object target, int branch) {
        super(1);
        this.branch = branch;
        this.target = target;
    }

    /**
     * Branch 0 reports a file task failure and always clears its pending entry; every other branch
     * completes a future from the outcome.
     */
    public final void onError(Throwable ex) {
        switch (this.branch) {
            case 0: {
                Object target = this.target;

                // A null throwable means success, so no error is published, but the pending entry
                // below is still removed.
                if (ex != null) {
                    ((FileTask) target).results.setValue(new TaskError(ex));
                }

                Object lock = FileTask.lock;
                FileTask task = (FileTask) target;

                // pending is shared across tasks, so removal happens under the same static lock
                // that guards it.
                synchronized (lock) {
                    FileTask.pending.remove(task.getFile().getAbsolutePath());
                }
                return;
            }

            default: {
                FutureHolder futureHolder = (FutureHolder) this.target;
                // With no error the future must already be done; otherwise the requirement check
                // throws IllegalArgumentException.
                if (ex == null) {
                    if (!futureHolder.future.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                } else if (ex instanceof CancellationException) {
                    // Cancellation is passed through as a cancel with interruption, not recorded
                    // as an exception.
                    futureHolder.future.cancel(true);
                } else {
                    // The cause is unwrapped when present, so the future holds the underlying
                    // failure; a throwable with no cause is stored as is.
                    futureHolder.future.setException(ex.getCause() != null ? ex.getCause() : ex);
                }

                return;
            }
        }

    }

    @Override
    public final Object invoke(Object p1) {
        Object result = Unit.INSTANCE;
        Object target = this.target;
        Object p = p1;
        switch (this.branch) {
            case 0:
                this.onError((Throwable) p);
                return result;
            case 1:
                this.onError((Throwable) p);
                return result;
            case 2: {
                // Clicking the error view shows the loading state again, passing the tag stored
                // for the loading state, or null if none is registered.
                Intrinsics.checkNotNullParameter((View) p, "$this$throttleClick");
                StateLayout layout = (StateLayout) target;
                StateInfo loadingInfo = (StateInfo) layout.a.get(StateType.LOADING);
                StateLayout.g(layout, loadingInfo != null ? loadingInfo.tag : null, 6);
                return result;
            }
            case 28: {
                String text;

                // Identity comparison, so a collection that contains itself prints a placeholder
                // instead of recursing forever.
                if (p == (AbstractCollection) target) {
                    text = "(this Collection)";
                } else {
                    text = String.valueOf(p);
                }

                return text;
            }
            default: {
                KTypeProjection projection = (KTypeProjection) p;
                Intrinsics.checkNotNullParameter(projection, "it");
                KVariance variance = projection.variance;
                String rendered;

                // A null variance marks a star projection, rendered as "*".
                if (variance == null) {
                    rendered = "*";
                } else {
                    KType type = projection.type;

                    TypeReference typeReference;

                    if (type instanceof TypeReference) {
                        typeReference = (TypeReference) type;
                    } else {
                        typeReference = null;
                    }

                    String typeText;
                    // Falls back to the type's toString when it is not a TypeReference or
                    // rendering yields null.
                    if (typeReference == null || (typeText = typeReference.render(true)) == null) {
                        typeText = String.valueOf(type);
                    }

                    // Ordinals 0, 1 and 2 are invariant, "in" and "out".
                    int ordinal = variance.ordinal();
                    if (ordinal != 0) {
                        String prefix;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Any ordinal beyond the three known variances is treated as
                                // impossible and throws.
                                throw new androidx.fragment.app.u((Object) null);
                            }
                            prefix = "out ";
                        } else {
                            prefix = "in ";
                        }
                        typeText = prefix.concat(typeText);
                    }

                    rendered = typeText;
                }

                return rendered;
            }
        }

    }
}

