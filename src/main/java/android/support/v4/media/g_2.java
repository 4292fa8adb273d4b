/*
 * Packs many small deferred tasks into one Runnable. The int a chooses a branch of run(), and the
 * two Object fields c and b carry the values that branch casts and uses. Branches cover finishing
 * a background loader, starting and completing a WorkerRunner, tracking constrained work in
 * ForegroundDispatcher, advancing a SerialExecutor, billing timeouts and watchdogs, thread setup
 * for thread factories, ad loading and click handling, and MessengerIpcClient connects and request
 * timeouts. The fields are final, so an instance can be built once and posted to any executor or
 * handler. It works only if the caller pairs a code with objects of the types that branch expects.
 */
package android.support.v4.media;

import ads.client.AdContainer;
import ads.client.AdRequestFactory;
import ads.client.AdRequestParams;
import ads.client.AdsConfig;

import adapters.PagePosition;

import adview.AdLoader;
import adview.AdRequest;
import adview.BaseAdView;

import app.databinding.TabPagerBinding;
import app.home.MusicListFragment;
import app.sleep.util.BillingClientImpl;
import app.sleep.util.BillingEventLogger;
import app.sleep.util.BillingEvents;
import app.sleep.util.BillingResult;
import app.sleep.util.BillingResults;
import app.sleep.util.DefaultBillingEventLogger;
import app.view.animation.ScrollSettings;
import app.work.ForegroundInfo;
import app.work.ForegroundUpdater;
import androidx.work.Logger;
import app.work.WorkResult;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.work.Worker;

import browser.TabsSession;

import com.google.android.gms.internal.ads.zzawp;
import com.google.android.gms.internal.ads.zzbdq;
import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzbvs;
import com.google.android.gms.internal.ads.zzdpx;
import com.google.android.gms.internal.ads.zzfgm;
import com.google.android.gms.internal.ads.zzgee;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzgh;

import common.BindingUtils;
import common.MessengerCompat;
import common.WorkSpec;

import concurrent.PendingFuture;

import constraints.ConstraintTracking;

import dynamic.ObjectUnwrapper;
import dynamic.ObjectWrapper;

import errors.RequestException;

import foreground.ForegroundDispatcher;

import futures.Cancellation;
import futures.SettableFuture;

import ids.WorkIds;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

import jobs.ConstraintJob;

import lifecycle.LoaderInfo;

import lists.ListResponseListener;

import loader.AsyncLoader;
import loader.LoadListener;
import loader.LoadTask;

import logging.AdLog;

import menu.MenuCallback;
import menu.MenuModel;

import messaging.ConnectionTask;
import messaging.MessengerIpcClient;
import messaging.MessengerRequest;

import overlay.OverlayHost;
import overlay.OverlayPresenter;

import query.ResponseListener;

import recreation.ActivityRecreator;
import recreation.LifecycleCheckCallbacks;

import results.ResultListener;

import runner.WorkProcessor;
import runner.WorkerRunner;

import runtime.AdsRuntime;

import scheduling.DelayedWorkTracker;

import tagging.SignalCollector;
import tagging.TaggingLibraryJsInterface;

import tasks.TaskExecutor;

import threads.PriorityThreadFactory;

import utils.ForegroundRunnable;
import utils.ForegroundUpdaterImpl;
import utils.SerialExecutor;

public final class g_2 implements Runnable {
    // Selects which of the tasks below run() performs.
    public final int a;
    /**
     * The type of this field is fixed only by the value of a, so a mismatched pair fails with
     * ClassCastException when run() reaches the cast.
     */
    public final Object c;
    public final Object b;

    public g_2(int a, Object c, Object b) {
        this.a = a;
        this.c = c;
        this.b = b;
    }

    /**
     * Sets the same three fields as the other constructor, with the parameters in a different
     * order: b comes first here and c comes first there.
     */
    public g_2(Object b, Object c, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        // Only branch 1 uses this, as a flag for whether the popup should be recorded. It starts
        // at 1 and drops to 0 only when the popup can't be shown.
        int i = 1;
        switch (this.a) {
            case 0:
                Object serviceConnection = this.c;
                if (!k_2.b) {
                    ((h_2) serviceConnection).a("onServiceDisconnected");
                    throw null;
                }
                Objects.toString((ComponentName) this.b);
                BindingUtils.verify(((h_2) serviceConnection).b);
                throw null;
            case 1:
                androidx.appcompat.widget.l_2 presenter = (androidx.appcompat.widget.l_2) this.c;
                MenuModel menuModel = presenter.c;
                if (menuModel != null) {
                    MenuCallback menuCallback = menuModel.callback;
                    if (menuCallback != null) {
                        menuCallback.onModeChange(menuModel);
                    }
                }
                // The popup is handled only while the anchor view is attached to a window, meaning
                // its window token is non-null. Otherwise nothing is stored, but P is still
                // cleared below.
                View view = (View) presenter.C;
                if (view != null && view.getWindowToken() != null) {
                    androidx.appcompat.widget.h_2 popup = (androidx.appcompat.widget.h_2) this.b;
                    // An already-showing popup keeps i at 1. A hidden one is shown with d(0, 0,
                    // false, false) only when its f is set; otherwise i becomes 0 and N is left
                    // unchanged.
                    if (!popup.b()) {
                        if (popup.f == null) {
                            i = 0;
                        } else {
                            popup.d(0, 0, false, false);
                        }
                    }
                    if (i != 0) {
                        presenter.N = popup;
                    }
                }
                // Cleared on every path, including when the view is detached.
                presenter.P = null;
                return;
            case 2:
                ((TabsSession) this.c).callback.onMessageChannelReady((Bundle) this.b);
                return;
            case 3:
                ((LifecycleCheckCallbacks) this.b).activity = this.c;
                return;
            case 4:
                ((Application) this.b).unregisterActivityLifecycleCallbacks((LifecycleCheckCallbacks) this.c);
                return;
            case 5:
                try {
                    Object receiver = this.b;
                    Object token = this.c;
                    Method method = ActivityRecreator.stopWithReasonMethod;
                    // Prefers the reflective stop method that takes a reason string, and falls
                    // back to the two-argument form when that field is null.
                    if (method != null) {
                        method.invoke(receiver, token, Boolean.FALSE, "AppCompat recreation");
                        return;
                    } else {
                        ActivityRecreator.stopMethod.invoke(receiver, token, Boolean.FALSE);
                        return;
                    }
                } catch (RuntimeException runtimeException) {
                    // Only a RuntimeException of exactly that class whose message starts with
                    // "Unable to stop" is rethrown. Subclasses and other messages are swallowed,
                    // and any other throwable is only logged.
                    if (runtimeException.getClass() == RuntimeException.class) {
                        if (runtimeException.getMessage() != null && runtimeException.getMessage().startsWith("Unable to stop")) {
                            throw runtimeException;
                        }
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
            case 6:
                LoadTask loadTask = (LoadTask) this.c;
                // A cancelled task only frees the loader's cancelling slot and lets a queued task
                // start; its result is dropped.
                if (loadTask.cancelled.get()) {
                    AsyncLoader cancelledLoader = loadTask.loader;
                    if (cancelledLoader.cancellingTask == loadTask) {
                        SystemClock.uptimeMillis();
                        cancelledLoader.cancellingTask = null;
                        cancelledLoader.executePendingTask();
                    }
                } else {
                    AsyncLoader taskLoader = loadTask.loader;
                    // A task that is no longer the loader's current one delivers nothing. If it is
                    // the task being cancelled, the slot is freed as above.
                    if (taskLoader.task != loadTask) {
                        if (taskLoader.cancellingTask == loadTask) {
                            SystemClock.uptimeMillis();
                            taskLoader.cancellingTask = null;
                            taskLoader.executePendingTask();
                        }
                    } else if (!taskLoader.abandoned) {
                        SystemClock.uptimeMillis();
                        taskLoader.task = null;
                        LoadListener loadListener = taskLoader.listener;
                        if (loadListener != null) {
                            LoaderInfo loaderInfo = (LoaderInfo) loadListener;
                            Object data = this.b;
                            // Uses setValue on the main looper and postValue from any other
                            // thread.
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                loaderInfo.setValue(data);
                            } else {
                                loaderInfo.postValue(data);
                            }
                        }
                    }
                }
                // Set on every branch once the task has been handled.
                loadTask.status = 3;
                return;
            case 7:
                try {
                    // Any throwable from getForegroundInfo, checked or not, completes b
                    // exceptionally instead of escaping to the executor.
                    ForegroundInfo foregroundInfo = ((Worker) this.c).getForegroundInfo();
                    ((SettableFuture) this.b).set(foregroundInfo);
                    return;
                } catch (Throwable th) {
                    ((SettableFuture) this.b).setException(th);
                    return;
                }
            case 8:
                // A runner whose future is already cancelled skips starting the worker.
                if (((WorkerRunner) this.c).future.value instanceof Cancellation) {
                    return;
                }
                try {
                    ((PendingFuture) this.b).get();
                    // Reached only after b's get() returns without throwing, so the worker starts
                    // only once that prerequisite is done. A failure there fails the runner's
                    // future instead.
                    Logger.get().debug(WorkerRunner.TAG, "Starting work for " + ((WorkerRunner) this.c).workSpec.workerClassName);
                    // setFuture ties the runner's future to the one returned by startWork, so the
                    // runner's future completes when the work does.
                    Object startedRunner = this.c;
                    ((WorkerRunner) startedRunner).future.setFuture(((WorkerRunner) startedRunner).worker.startWork());
                    return;
                } catch (Throwable th) {
                    ((WorkerRunner) this.c).future.setException(th);
                    return;
                }
            case 9:
                Object workName = this.b;
                Object finishedRunner = this.c;
                try {
                    try {
                        // Blocks until the runner's future completes; the result is stored only
                        // when it is non-null.
                        WorkResult workResult = (WorkResult) ((WorkerRunner) finishedRunner).future.get();
                        if (workResult == null) {
                            // A null result is only logged and result keeps its old value;
                            // finish() still runs from the finally block.
                            Logger.get().warning(WorkerRunner.TAG, ((WorkerRunner) finishedRunner).workSpec.workerClassName + " returned a null result. Treating it as a failure.");
                            return;
                        }
                        Logger.get().debug(WorkerRunner.TAG, ((WorkerRunner) finishedRunner).workSpec.workerClassName + " returned a " + workResult + ".");
                        ((WorkerRunner) finishedRunner).result = workResult;
                        return;
                    } catch (CancellationException cancellation) {
                        Logger cancelLogger = Logger.get();
                        String tag = WorkerRunner.TAG;
                        String message = (String) workName + " was cancelled";
                        // Android's Log.INFO is 4, so the cancellation is logged only when the
                        // logger's level is info or more verbose.
                        if (cancelLogger.level <= 4) {
                            Log.i(tag, message, cancellation);
                        }
                        return;
                    } catch (InterruptedException | ExecutionException failure) {
                        // Interrupted and execution failures are logged, then control falls
                        // through to finish() in the finally block.
                        Logger.get().error(WorkerRunner.TAG, ((String) workName) + " failed because it threw an exception/error", failure);
                    }
                } finally {
                    ((WorkerRunner) finishedRunner).finish();
                }
                return;
            case 10:
                Logger scheduleLogger = Logger.get();
                String trackerTag = DelayedWorkTracker.TAG;
                WorkSpec scheduledSpec = (WorkSpec) this.b;
                scheduleLogger.debug(trackerTag, "Scheduling work " + scheduledSpec.id);
                ((DelayedWorkTracker) this.c).scheduler.schedule(scheduledSpec);
                return;
            case 11:
                WorkProcessor processor = ((ForegroundDispatcher) this.c).workManager.processor;
                String workId = (String) this.b;
                WorkSpec trackedSpec = null;
                // Looks up the runner under the processor's lock and copies out its spec. That
                // lock is released before the dispatcher's lock is taken, so the two are never
                // held together.
                synchronized (processor.lock) {
                    WorkerRunner foundRunner = processor.getRunner(workId);
                    if (foundRunner != null) {
                        trackedSpec = foundRunner.workSpec;
                    }
                }
                // Only a running spec with constraints is tracked. The spec and its constraint
                // listener job are stored under the same id, so they can be found together.
                if (trackedSpec != null && trackedSpec.hasConstraints()) {
                    synchronized (((ForegroundDispatcher) this.c).lock) {
                        ((ForegroundDispatcher) this.c).workSpecs.put(WorkIds.idOf(trackedSpec), trackedSpec);
                        Object foregroundDispatcher = this.c;
                        ConstraintJob constraintJob = ConstraintTracking.listen(((ForegroundDispatcher) foregroundDispatcher).constraintsTracker, trackedSpec, ((TaskExecutor) ((ForegroundDispatcher) foregroundDispatcher).taskExecutor).dispatcher, (ForegroundDispatcher) foregroundDispatcher);
                        ((ForegroundDispatcher) this.c).trackedJobs.put(WorkIds.idOf(trackedSpec), constraintJob);
                    }
                    return;
                }
                return;
            case 12:
                // The finally block advances the serial queue even when the task throws, so a
                // failing task does not stall the tasks queued behind it.
                try {
                    ((Runnable) this.c).run();
                    return;
                } finally {
                    synchronized (((SerialExecutor) this.b).lock) {
                        ((SerialExecutor) this.b).scheduleNext();
                    }
                }
            case 13:
                if (((ForegroundRunnable) this.c).future.value instanceof Cancellation) {
                    return;
                }
                try {
                    ForegroundInfo info = (ForegroundInfo) ((SettableFuture) this.b).get();
                    // A null info fails the runner's future with IllegalStateException through the
                    // catch below.
                    if (info == null) {
                        throw new IllegalStateException("Worker was marked important (" + ((ForegroundRunnable) this.c).workSpec.workerClassName + ") but did not provide ForegroundInfo");
                    }
                    Logger.get().debug(ForegroundRunnable.TAG, "Updating notification for " + ((ForegroundRunnable) this.c).workSpec.workerClassName);
                    Object foregroundRunnable = this.c;
                    SettableFuture resultFuture = ((ForegroundRunnable) foregroundRunnable).future;
                    ForegroundUpdater updater = ((ForegroundRunnable) foregroundRunnable).updater;
                    Context context = ((ForegroundRunnable) foregroundRunnable).context;
                    UUID id = ((ForegroundRunnable) foregroundRunnable).worker.getId();
                    ForegroundUpdaterImpl updaterImpl = (ForegroundUpdaterImpl) updater;
                    // The update runs on the updater's executor. The runner's future is chained to
                    // updateFuture, so it completes only when that update does.
                    SettableFuture updateFuture = new SettableFuture();
                    ScrollSettings scrollSettings = new ScrollSettings(updaterImpl, updateFuture, id, info, context, 1);
                    updaterImpl.executor.execute(scrollSettings);
                    resultFuture.setFuture(updateFuture);
                    return;
                } catch (Throwable th) {
                    ((ForegroundRunnable) this.c).future.setException(th);
                    return;
                }
            case 14:
                // Reports a timeout to a single-response listener: it logs a failure event built
                // from the shared timeout result, then calls the listener with that result and
                // zzai.zzk().
                BillingClientImpl responseClient = (BillingClientImpl) this.b;
                ResponseListener responseListener = (ResponseListener) this.c;
                BillingEventLogger responseLogger = responseClient.eventLogger;
                BillingResult responseTimeout = BillingResults.timeoutResult;
                zzgh responseEvent = BillingEvents.failure(24, 9, responseTimeout);
                ((DefaultBillingEventLogger) responseLogger).log(responseEvent);
                responseListener.onResponse(responseTimeout, zzai.zzk());
                return;
            case 15:
                // Same timeout reporting as branch 14, but for a list listener, which receives a
                // fresh empty ArrayList.
                BillingClientImpl listClient = (BillingClientImpl) this.b;
                ListResponseListener listResponseListener = (ListResponseListener) this.c;
                BillingEventLogger listLogger = listClient.eventLogger;
                BillingResult listTimeout = BillingResults.timeoutResult;
                zzgh listEvent = BillingEvents.failure(24, 7, listTimeout);
                ((DefaultBillingEventLogger) listLogger).log(listEvent);
                listResponseListener.onListResponse(listTimeout, new ArrayList<>());
                return;
            case 16:
                BillingClientImpl updateClient = (BillingClientImpl) this.b;
                BillingResult billingResult = (BillingResult) this.c;
                // Without a registered listener, the update is dropped and a log line is written.
                if (updateClient.broadcastManager.listener != null) {
                    updateClient.broadcastManager.listener.onUpdate(billingResult, null);
                    return;
                } else {
                    zzb.zzl("BillingClient", "No valid listener is set in BroadcastManager");
                    return;
                }
            case 17:
                // Timeout path for a listener that takes only a BillingResult.
                BillingClientImpl resultClient = (BillingClientImpl) this.b;
                ResultListener resultListener = (ResultListener) this.c;
                BillingEventLogger resultLogger = resultClient.eventLogger;
                BillingResult resultTimeout = BillingResults.timeoutResult;
                zzgh resultEvent = BillingEvents.failure(24, 3, resultTimeout);
                ((DefaultBillingEventLogger) resultLogger).log(resultEvent);
                resultListener.onResult(resultTimeout);
                return;
            case 18:
                Future future = (Future) this.b;
                // Acts as a watchdog. It does nothing if the task has already finished or been
                // cancelled; otherwise it cancels the task with interruption and then runs the
                // optional runnable c.
                if (future.isDone() || future.isCancelled()) {
                    return;
                }
                Runnable runnable = (Runnable) this.c;
                future.cancel(true);
                zzb.zzl("BillingClient", "Async task is taking too long, cancel it!");
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 19:
                // Priority 10 is Android's THREAD_PRIORITY_BACKGROUND. It is applied to the
                // running thread before the wrapped runnable b starts.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.b).run();
                return;
            case 20:
                PriorityThreadFactory threadFactory = (PriorityThreadFactory) this.c;
                // With strictMode on, any network access on this thread kills the process through
                // penaltyDeath.
                if (threadFactory.strictMode) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                // Throwables from the task go to the factory's error handler instead of ending the
                // thread.
                try {
                    ((Runnable) this.b).run();
                    return;
                } catch (Throwable th) {
                    threadFactory.errorHandler.handle(th);
                    return;
                }
            case 21:
                TabPagerBinding tabPagerBinding = (TabPagerBinding) ((MusicListFragment) this.b).requireBinding();
                // Moves the pager to the index stored in PagePosition, passing false as the second
                // argument.
                int position = ((PagePosition) this.c).index;
                tabPagerBinding.viewPager.setCurrentItem(position, false);
                return;
            case 22:
                AdContainer adContainer = (AdContainer) this.b;
                ObjectWrapper wrapper = (ObjectWrapper) this.c;
                // c wraps the ad view; the view is unwrapped and added to the container's frame.
                View adView = (View) ObjectUnwrapper.unwrap(wrapper);
                adContainer.frame.addView(adView);
                return;
            case 23:
                ((OverlayHost) ((OverlayPresenter) this.b).owner).activity.getWindow().setBackgroundDrawable((Drawable) this.c);
                return;
            case 24:
                TaggingLibraryJsInterface jsInterface = (TaggingLibraryJsInterface) this.b;
                String url = (String) this.c;
                Uri uri = Uri.parse(url);
                // On zzawp the URI keeps its value from before the failed append, so the click is
                // still forwarded below.
                try {
                    zzbdq flag = zzbdz.zzlF;
                    boolean useAppender = (Boolean) AdsConfig.instance.flags.zza(flag);
                    WebView webView = jsInterface.webView;
                    Context adContext = jsInterface.context;
                    // The signal appender is used only when the config flag is on and an appender
                    // is present. Otherwise the default signals object appends to the URI.
                    if (useAppender && jsInterface.signalAppender != null) {
                        zzfgm signalAppender = jsInterface.signalAppender;
                        uri = signalAppender.zza(uri, adContext, webView, null);
                    } else {
                        uri = jsInterface.signals.zza(uri, adContext, webView, null);
                    }
                } catch (zzawp e) {
                    AdLog.warn("Failed to append the click signal to URL: ", e);
                    AdsRuntime.INSTANCE.reporter.zzw(e, "TaggingLibraryJsInterface.recordClick");
                }
                jsInterface.clickListener.zzc(uri.toString(), null);
                return;
            case 25:
                SignalCollector collector = (SignalCollector) this.b;
                zzdpx[] signals = (zzdpx[]) this.c;
                // Only the first element of the array is read, and a null first element sends
                // nothing.
                zzdpx firstSignal = signals[0];
                if (firstSignal != null) {
                    collector.sink.zzb(zzgee.zzh(firstSignal));
                    return;
                }
                return;
            case 26:
                AdLoader adLoader = (AdLoader) this.b;
                AdRequestParams requestParams = (AdRequestParams) this.c;
                // A RemoteException from the ad service is logged and not rethrown.
                try {
                    adLoader.service.zzg(AdRequestFactory.create(adLoader.context, requestParams));
                    return;
                } catch (RemoteException e) {
                    AdLog.error("Failed to load ad.", e);
                    return;
                }
            case 27:
                BaseAdView baseAdView = (BaseAdView) this.b;
                AdRequest adRequest = (AdRequest) this.c;
                try {
                    baseAdView.delegate.loadAd(adRequest.params);
                    return;
                } catch (IllegalStateException e) {
                    // An IllegalStateException from loadAd is reported through zzbvs instead of
                    // propagating.
                    zzbvs.zza(baseAdView.getContext()).zzg(e, "BaseAdView.loadAd");
                    return;
                }
            case 28:
                MessengerIpcClient connection = (MessengerIpcClient) this.b;
                IBinder service = (IBinder) this.c;
                // Runs under the client's monitor, the same one the timeout branch below locks.
                synchronized (connection) {
                    if (service != null) {
                        try {
                            connection.messenger = new MessengerCompat(service);
                            // state is set to 2 before the ConnectionTask is queued on the
                            // client's executor.
                            connection.state = 2;
                            ((ScheduledExecutorService) connection.client.executor).execute(new ConnectionTask(connection, 0));
                            return;
                        } catch (RemoteException e) {
                            connection.disconnect(0, e.getMessage());
                            return;
                        }
                    } else {
                        // A null binder disconnects with a fixed reason.
                        connection.disconnect(0, "Null service connection");
                        return;
                    }
                }
            // Any code other than 0 to 28 lands here and times out a pending request.
            default:
                MessengerIpcClient ipcClient = (MessengerIpcClient) this.b;
                int requestId = ((MessengerRequest) this.c).id;
                synchronized (ipcClient) {
                    // A request that was already answered or removed is absent from the map, so a
                    // late timeout does nothing.
                    MessengerRequest messengerRequest = (MessengerRequest) ipcClient.requests.get(requestId);
                    if (messengerRequest != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        ipcClient.requests.remove(requestId);
                        messengerRequest.fail(new RequestException("Timed out waiting for response", null));
                        // Called after the removal, so the idle check no longer sees this request.
                        ipcClient.releaseIfIdle();
                        return;
                    }
                    return;
                }
        }
    }
}
