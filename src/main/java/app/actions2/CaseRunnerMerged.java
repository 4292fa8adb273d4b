package app.actions2;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import androidx.lifecycle.a1_2;

import analytics.Analytics;
import app.databinding.PagerActivityBinding;
import app.databinding.RecordListBinding;
import app.databinding.UnsubscribeBinding;
import guide.AgeGuideFragment;
import guide.GuideChartFragment;
import guide.GuideSoundFragment;
import guide.NeedFragment;
import app.noise.DecibelRecorder;
import app.noise.ScreenStateMonitor;
import app.noise.SleepTracker;
import sleep.job.TransferManager;

import com.example.mysleep.service.SleepService;
import com.example.mysleep.ui.LoginActivity;
import com.example.mysleep.ui.guide.GuideActivity;
import com.example.mysleep.ui.premium.UnsubscribeActivity;
import com.example.mysleep.view.RecyclerIndicator;

import f2.o0_2;

import fh.m1_2;
import fh.n1_2;
import fh.p1_2;

import app.home.AppContext;
import app.home.HomeFragment;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.premium2.ProductClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.Call;
import okhttp3.Interceptor;

import app.auth.GoogleSignInHelper;
import app.auth.SleepDataSyncer;

import app.actions2.l0_2;

import z6.NetConfig;

/**
 * What the shrinker merged into CaseRunner besides the app's three lazies (8, 14, 21, which
 * CaseRunner keeps): DataStore, Glide, Room/SQLite, Media3, okhttp/Net and kotlin-reflect internals,
 * and decompiled lambdas of Kotlin files (SleepService, SleepTracker, SleepDataSyncer, HomeFragment,
 * the guide pages, UnsubscribeActivity, RecyclerIndicator) that those files no longer call. Kept out
 * of the build (pom.xml).
 *
 * Shared implementation of several no-argument callbacks; caseId selects which one runs
 * and payload carries the object it works on.
 */
public final class CaseRunnerMerged extends Lambda implements Function0 {
    public final int caseId;
    public final Object payload;

    public CaseRunnerMerged(Object payload, int caseId) {
        super(0);
        this.caseId = caseId;
        this.payload = payload;
    }

    /**
     * Runs the cases whose work returns nothing. Only caseId 6 and 12 reach this method from
     * invoke(); any id other than 6 is treated as a DecibelRecorder payload and has its callback
     * cleared, so 12 relies on that default branch.
     */
    public final void runSideEffect() {
        switch (this.caseId) {
            default: {
                ((DecibelRecorder)this.payload).callback = null;
            }
            break;
            case 6: {
                Interceptor.Chain chain = (Interceptor.Chain)this.payload;
                // Walks the shared list of weak references to running calls and removes the entry
                // for the chain's own call. The loop stops at the first match, so cleared
                // references that sit after it stay in the list until a later pass reaches them.
                Iterator iterator = NetConfig.runningCalls.iterator();
                while(iterator.hasNext()) {
                    Object next = iterator.next();
                    Call call = (Call)((WeakReference)next).get();
                    if (call != null) {
                        // The break right after the removal keeps the loop from calling next()
                        // again; removing through the iterator is the only way to change the list
                        // during iteration without a ConcurrentModificationException.
                        if (Intrinsics.areEqual(call, chain.call())) {
                            iterator.remove();
                            break;
                        }
                    } else {
                        iterator.remove();
                    }
                }
            }
            break;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 24: {
                return ((Iterable)this.payload).iterator();
            }
            case 0: {
                // The file is resolved only when this callback runs, and it is registered before
                // being returned, so two holders can never claim the same path at once.
                final File file = (File)((l0_2)this.payload).a.invoke();
                String path = file.getAbsolutePath();
                // The check and the add happen under one lock on l0_2.k; without it, two threads
                // could both miss the path in the set and both register it.
                synchronized (l0_2.k) {
                    Set activeFiles = l0_2.j;
                    // Paths are compared by absolute path, so "a/b" and its absolute form count as
                    // the same file. A second claim throws instead of returning the file.
                    if (activeFiles.contains(path)) {
                        String message = ("There are multiple DataStores active for the same file: " + file +
                                ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
                                .toString();
                        throw new IllegalStateException(message);
                    } else {
                        activeFiles.add(path);
                    }
                }
                return file;
            }
            case 1: {
                return com.bumptech.glide.d_2.j((a1_2)this.payload);
            }
            case 2: {
                return ((l.d_2)this.payload).d();
            }
            case 3: {
                g4.g_2 config = (g4.g_2)this.payload;
                SQLiteOpenHelper helper;
                // The no-backup directory is used only when a name is set and flag d is on. A null
                // name skips this branch, and the null name is passed on as it stands.
                if (config.b != null && config.d) {
                    Context context = config.a;
                    File noBackupFilesDir = context.getNoBackupFilesDir();
                    String name = config.b;
                    File databaseFile = new File(noBackupFilesDir, name);
                    Context helperContext = config.a;
                    String databasePath = databaseFile.getAbsolutePath();
                    helper = new g4.f_2(helperContext, databasePath, new le.c_2(null, 18), config.c, config.e);
                } else {
                    Context context = config.a;
                    final String name = config.b;
                    helper = new g4.f_2(context, name, new le.c_2(null, 18), config.c, config.e);
                }
                // Write-ahead logging is set before the helper is returned, that is, before any
                // caller can open a database through it.
                helper.setWriteAheadLoggingEnabled(config.B);
                return helper;
            }
            case 4: {
                // Only the length of the payload array is used: the result is a new array of the
                // same size with every slot null.
                return new w4.c_2[((oj.g_2[])this.payload).length];
            }
            case 5: {
                return ((a7.b_2)this.payload).a.contentLength();
            }
            case 6:
            case 12: {
                this.runSideEffect();
                return Unit.INSTANCE;
            }
            case 7: {
                SleepDataSyncer syncer = (SleepDataSyncer)this.payload;
                jg.l_2 defaultKey = SleepDataSyncer.lazyDefaultKey;
                lj.a0_2 scope = syncer.getScope();
                return new TransferManager(scope);
            }
            case 9: {
                Context context = ((app.playback.PlaybackListener)this.payload).context;
                w1.r_2 httpFactory = new w1.r_2();
                // This flag is switched on before the factory is wrapped, so every data source
                // built from it carries the setting.
                httpFactory.e = true;
                w1.p_2 dataSourceFactory = new w1.p_2(context, httpFactory);
                x1.f_2 mediaSourceFactory = new x1.f_2();
                mediaSourceFactory.a = (x1.w_2)app.playback.PlaybackListener.emptyLazy.getValue();
                mediaSourceFactory.c = dataSourceFactory;
                // The media source factory is fully configured before it is handed to the o0_2
                // constructor.
                mediaSourceFactory.d = 2;
                return new o0_2(mediaSourceFactory, new l2.l_2());
            }
            case 10: {
                SleepService service = (SleepService)this.payload;
                // These static reads have no effect on the result; only the service and its lazily
                // created scope are passed on.
                int flags = SleepService.defaultFlags;
                lj.a0_2 scope = (lj.a0_2)service.scopeLazy.getValue();
                return new SleepTracker(service, scope);
            }
            case 11: {
                SleepTracker tracker = (SleepTracker)this.payload;
                Context context = tracker.context;
                lj.a0_2 scope = tracker.scope;
                return new ScreenStateMonitor(context, scope);
            }
            case 13: {
                return new GoogleSignInHelper((LoginActivity)this.payload);
            }
            case 15: {
                Analytics.logEvent("home_page_show", null);
                HomeFragment fragment = (HomeFragment)this.payload;
                ((RecordListBinding)fragment.getBinding()).recyclerView.post(new i.a_2(fragment, 14));
                return Unit.INSTANCE;
            }
            case 16: {
                // Each guide page stores its own step number under the same key. The value is
                // overwritten, not combined, so the last page shown wins.
                AppContext.saveInt(10, "INTRO_STEP");
                Analytics.logEvent("guide_oldselect_show", null);
                AgeGuideFragment fragment = (AgeGuideFragment)this.payload;
                // The host activity is looked up again before each use, and each use is skipped
                // when the host is not a GuideActivity.
                androidx.fragment.app.z_2 activity = fragment.T();
                GuideActivity guideActivity = activity instanceof GuideActivity ? (GuideActivity) activity : null;
                if (guideActivity != null) {
                    guideActivity.updateNextButton(false);
                }
                activity = fragment.T();
                guideActivity = activity instanceof GuideActivity ? (GuideActivity) activity : null;
                if (guideActivity != null) {
                    // The next button is disabled first and the delayed job is started after 2000
                    // ms, so the button stays off at least until that job runs.
                    guideActivity.startDelayedJob(2000L);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                GuideChartFragment fragment = (GuideChartFragment)this.payload;
                // The start time is taken before the page is marked and logged, so the measured
                // time includes that work.
                fragment.startTime = System.currentTimeMillis();
                AppContext.saveInt(7, "INTRO_STEP");
                Analytics.logEvent("guide_chart_page_show", null);
                androidx.fragment.app.z_2 activity = fragment.T();
                GuideActivity guideActivity = activity instanceof GuideActivity ? (GuideActivity) activity : null;
                if (guideActivity != null) {
                    PagerActivityBinding binding = (PagerActivityBinding)guideActivity.getBinding();
                    View lottieView = binding.animationView;
                    // The value 8 is View.GONE: the animation view is hidden and takes no layout
                    // space.
                    lottieView.setVisibility(8);
                }
                activity = fragment.T();
                guideActivity = activity instanceof GuideActivity ? (GuideActivity) activity : null;
                if (guideActivity != null) {
                    guideActivity.startDelayedJob(2000L);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                NeedFragment fragment = (NeedFragment)this.payload;
                androidx.fragment.app.z_2 activity = fragment.T();
                GuideActivity guideActivity = activity instanceof GuideActivity ? (GuideActivity) activity : null;
                if (guideActivity != null) {
                    guideActivity.updateNextButton(false);
                }
                Analytics.logEvent("guide_sleepsolve_page_show", null);
                AppContext.saveInt(9, "INTRO_STEP");
                activity = fragment.T();
                guideActivity = activity instanceof GuideActivity ? (GuideActivity) activity : null;
                if (guideActivity != null) {
                    int startIndex = GuideActivity.startIndex;
                    // This page starts the delayed job with no wait, unlike the 2000 ms used on
                    // the other guide pages.
                    guideActivity.startDelayedJob(0L);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                AppContext.saveInt(5, "INTRO_STEP");
                Analytics.logEvent("guide_sleepactivity_page_show", null);
                GuideSoundFragment fragment = (GuideSoundFragment)this.payload;
                int defaultState = GuideSoundFragment.DEFAULT_STATE;
                fragment.startPlayback();
                return Unit.INSTANCE;
            }
            case 20: {
                UnsubscribeActivity activity = (UnsubscribeActivity)this.payload;
                UnsubscribeBinding binding = (UnsubscribeBinding)activity.getBinding();
                String location = activity.getExtras().getString("location");
                // A location passed in the extras takes priority over the activity's own
                // locationName. If both are null, checkNotNull throws instead of creating a
                // listener with a null location.
                if (location == null) {
                    location = activity.locationName;
                }
                Intrinsics.checkNotNull(location);
                return new ProductClickListener(activity, binding, location);
            }
            case 22: {
                RecyclerIndicator indicator = (RecyclerIndicator)this.payload;
                int defaultValue = RecyclerIndicator.DEFAULT_VALUE;
                return new androidx.recyclerview.widget.l_2(indicator, 2);
            }
            case 23: {
                return yj.a_2.p((Object[])this.payload);
            }
            case 25: {
                return p1_2.a(((fh.d0_2)this.payload).c());
            }
            case 26: {
                return new fh.g0_2((fh.h0_2)this.payload);
            }
            case 27: {
                return new fh.i0_2((fh.j0_2)this.payload);
            }
            case 28: {
                return new fh.k0_2((fh.l0_2)this.payload);
            }
            default: {
                return this.createList();
            }
        }
    }

    /**
     * The invoke default (any caseId without a case of its own) reads the upper bounds of the n1_2
     * payload and wraps each bound in an m1_2 with a null second argument.
     */
    public final List createList() {
        List upperBounds = ((n1_2)this.payload).a.getUpperBounds();
        Iterable bounds = (List)upperBounds;
        // The list is sized up front from the bounds so it does not have to grow while the bounds
        // are added. With no bounds, the result is an empty list.
        int capacity = kg.n_2.p0(bounds);
        ArrayList list = new ArrayList(capacity);
        Iterator iterator = bounds.iterator();

        while(iterator.hasNext()) {
            aj.a0_2 type = (aj.a0_2)iterator.next();
            list.add(new m1_2(type, null));
        }

        return list;
    }
}
