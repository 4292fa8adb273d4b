/*
 * One Callable class whose kind picks an unrelated job. Kinds 4 and 5 prepare ad WebView data,
 * kinds 6 to 9 and 11 forward to the objects held in the slots, and kind 10 and every unlisted
 * kind go through runTask. There kind 10 either drops or sends cached crash reports, and any other
 * kind calls q_2.a. Calls share no state: each reads only the kind and the two slots fixed at
 * construction. Which constructor filled the slots matters, since the two constructors put their
 * object arguments in opposite slots.
 */
package app.report;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import oc.a5_2;
import oc.b7_2;
import oc.s4_2;
import oc.w6_2;

import p9.x_2;

import pe.n_2;
import pe.q_2;

import s4.j0_2;

import ads.client.l2_2;
import ads.client.r_2;

import ya.k0_2;
import ya.l0_2;
import ya.q0_2;

/**
 * Library internals that the shrinker merged into BackgroundTask (AdMob user agent and WebView
 * settings, Play services measurement, Firebase Crashlytics report sending). No app code calls
 * them; they stay out of the build (see pom.xml) because those internals cannot be had.
 * BackgroundTask keeps the Room part (kinds 0 to 3).
 *
 * Callable whose meaning depends on kind; first and second are cast to different types per kind,
 * so a mismatched pair fails with ClassCastException at call time.
 */
public final class BackgroundTaskMerged implements Callable {
    /**
     * Read on every call; kinds 4 to 11 have branches in call, and any other value falls through
     * to runTask.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Keeps argument order: the first object goes to first and the second to second.
     */
    public BackgroundTaskMerged(int i, Object object, Object object2) {
        this.kind = i;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Kind 4 reads the user agent; second is the remote context and may be null, first is
            // the local context.
            case 4: {
                Context context = (Context) second;
                Context localContext = (Context) first;
                // Only a user agent read through the local cache gets written back to it.
                boolean persist = true;
                SharedPreferences sharedPreferences = null;
                if (context != null) {
                    k0_2.a("Attempting to read user agent from Google Play Services.");
                    // Mode 0 is MODE_PRIVATE, so the preferences opened here belong to whichever
                    // context opened them.
                    SharedPreferences sharedPreferences2 = context.getSharedPreferences("admob_user_agent", 0);
                    sharedPreferences = sharedPreferences2;
                    // Values read through the remote context are never written back, only ones
                    // found via the local cache.
                    persist = false;
                } else {
                    k0_2.a("Attempting to read user agent from local cache.");
                    sharedPreferences = localContext.getSharedPreferences("admob_user_agent", 0);
                }
                String userAgent = sharedPreferences.getString("user_agent", "");
                // Empty or missing cached value falls back to the WebView default, which is
                // persisted only on the local path.
                if (TextUtils.isEmpty(userAgent)) {
                    k0_2.a("Reading user agent from WebSettings");
                    // On either path the default is read with localContext, not the remote one.
                    userAgent = WebSettings.getDefaultUserAgent(localContext);
                    if (persist) {
                        // apply writes asynchronously, so the value is returned before it is
                        // stored on disk.
                        sharedPreferences.edit().putString("user_agent", userAgent).apply();
                        k0_2.a("Persisting user agent.");
                    }
                }
                return userAgent;
            }
            // Kind 5 configures ads WebView settings and always returns TRUE.
            case 5: {
                l0_2 instance = q0_2.l;
                Context context = (Context) first;
                WebSettings webSettings = (WebSettings) second;
                // The database path is taken from the context in first, under the given database
                // name.
                webSettings.setDatabasePath(context.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath());
                webSettings.setDatabaseEnabled(true);
                // DOM storage and the database are both enabled; zoom works by gesture and
                // built-in controls while the on-screen zoom buttons stay hidden.
                webSettings.setDomStorageEnabled(true);
                webSettings.setDisplayZoomControls(false);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setSupportZoom(true);
                // Text zoom is pinned to 100 only when the remote flag is on, so system font
                // scaling does not apply then.
                if (((Boolean) r_2.d.c.zza(zzbdz.zzaK)).booleanValue()) {
                    webSettings.setTextZoom(100);
                }
                webSettings.setAllowContentAccess(false);
                // Returns TRUE whatever the remote flag says.
                return Boolean.TRUE;
            }
            case 6:
                return ((fb.a_2) second).getClickSignals((String) first);
            // Kinds 7 and 8 call S() on the service backend before touching it.
            case 7: {
                s4_2 service = (s4_2) first;
                service.a.S();
                return new oc.i_2(service.a.b(((w6_2) second).a));
            }
            case 8: {
                s4_2 service = (s4_2) first;
                service.a.S();
                oc.j_2 storage = service.a.c;
                b7_2.t(storage);
                return storage.m0((String) second);
            }
            // Kind 9 returns the app instance id only when both the stored consent and the app
            // info consent allow it; otherwise null.
            case 9: {
                b7_2 measurement = (b7_2) first;
                w6_2 appInfo = (w6_2) second;
                String str = appInfo.a;
                i7.f_2.i(str);
                String appInstanceId = null;
                // Both conditions must hold; the consent check for the stored settings runs first,
                // so appInfo.Q is not consulted when it fails.
                if (measurement.B(str).r() && a5_2.g(100, appInfo.Q).r()) {
                    appInstanceId = measurement.f(appInfo).e();
                } else {
                    measurement.zzj().J.b("Analytics storage consent denied. Returning null app instance id");
                }
                return appInstanceId;
            }
            case 10:
                return runTask();
            case 11:
                // Passes the string in second with a FALSE flag; the caller gets null back.
                n_2.a((n_2) first, (String) second, Boolean.FALSE);
                return null;
            // Any unlisted kind goes through runTask, whose default branch calls q_2.a with first
            // and second cast.
            default:
                return runTask();
        }
    }


    /**
     * Kind 10 handles the crash report decision in second; any other kind delegates to q_2.a.
     */
    public final Task runTask() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 10:
                Task onSuccessTask;
                // second must be a non-null Boolean; null fails with NullPointerException on
                // unboxing before either branch runs.
                Boolean bool = (Boolean) second;
                boolean booleanValue = bool.booleanValue();
                // False means reports are dropped: files matching the filter and all three store
                // directories are deleted, then the waiting task is released.
                if (!booleanValue) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    // first carries the continuation whose c field is the n_2 controller that all
                    // the following steps use.
                    a5.f_2 continuation = (a5.f_2) first;
                    n_2 controller = (n_2) continuation.c;
                    x_2 filter = n_2.r;
                    // Only files in controller.g.b accepted by filter are deleted, and the result
                    // of each delete is not checked.
                    for (File file : (List<File>) te.b_2.y(((File) controller.g.b).listFiles(filter))) {
                        file.delete();
                    }
                    te.a_2 persistence = (te.a_2) ((n_2) continuation.c).m.b;
                    te.b_2 fileStore = persistence.b;
                    te.a_2.a(te.b_2.y(((File) fileStore.d).listFiles()));
                    te.a_2.a(te.b_2.y(((File) fileStore.e).listFiles()));
                    te.a_2.a(te.b_2.y(((File) fileStore.f).listFiles()));
                    ((n_2) continuation.c).q.trySetResult(null);
                    // Returns an already completed task, so anything chained on it proceeds at
                    // once.
                    onSuccessTask = Tasks.forResult(null);
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    // Re-reads the same flag, so this branch always sees true and the exception
                    // below is never reached from here.
                    boolean booleanValue2 = bool.booleanValue();
                    a5.f_2 continuation = (a5.f_2) first;
                    l2_2 arbiter = ((n_2) continuation.c).b;
                    if (booleanValue2) {
                        ((TaskCompletionSource) arbiter.h).trySetResult(null);
                        // The continuation runs on the executor taken from e.a, and pe.k_2
                        // receives that same executor.
                        Executor executor = (Executor) ((n_2) continuation.c).e.a;
                        // onSuccessTask runs the continuation only if continuation.b succeeds; a
                        // failure there passes straight to the returned task.
                        onSuccessTask = ((Task) continuation.b).onSuccessTask(executor, new pe.k_2(this, executor));
                    } else {
                        arbiter.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                }
                return onSuccessTask;
            default:
                // Any kind other than 10 ends here, whether from call's default branch or from a
                // direct runTask call.
                return q_2.a((q_2) first, (j0_2) second);
        }
    }

    /**
     * Argument order differs from the other constructor: the first argument lands in second.
     */
    public BackgroundTaskMerged(Object object, Object object2, int i) {
        // Only the order of the two objects differs from the other constructor; kind is stored the
        // same way.
        this.kind = i;
        this.second = object;
        this.first = object2;
    }
}
