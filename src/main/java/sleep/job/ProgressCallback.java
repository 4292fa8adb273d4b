/*
 * One-argument callback that takes a numeric progress for a DownloadJsonRequest and logs it. It
 * then writes the request's key and that progress into the single TransferProgress owned by the
 * TransferManager. When the manager has a client, it also launches a ConfigRelease with that
 * object on the syncer's scope.
 */
package sleep.job;

import android.util.Log;

import app.auth.ConfigRelease;
import app.auth.SleepDataSyncer;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ProgressCallback extends Lambda implements Function1 {

    public final DownloadJsonStarter tag;
    public final DownloadJsonRequest request;
    public final TransferManager listener;
    public final String queueName;

    public ProgressCallback(DownloadJsonStarter starter, DownloadJsonRequest request,
                     TransferManager listener, String queueName) {
        // Declares an arity of 1 for the Kotlin Lambda base, matching invoke's single argument.
        super(1);
        this.tag = starter;
        this.request = request;
        this.listener = listener;
        this.queueName = queueName;
    }

    @Override
    public final Object invoke(Object value) {
        // The value arrives boxed, so any Number is accepted and truncated to int; for example,
        // 42.7 becomes 42.
        int it = ((Number) value).intValue();
        Log.i(this.tag.tag, "downloadJson: name=" + this.request.info.fileName + " progress=" + it);
        TransferManager transferManager = this.listener;
        transferManager.getClass();
        TransferProgress transferProgress = transferManager.progress;
        Intrinsics.checkNotNullParameter(queueName, "queueName");
        TransferProgress info = transferProgress;
        String key = this.request.key();
        info.getClass();
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        // Both fields are overwritten in place on the manager's one instance, so it only ever
        // holds the latest reported key and progress.
        info.key = key;
        info.progress = it;
        if (transferManager.client != null) {
            // The client is cast to SleepDataSyncer, so any other SyncListener implementation
            // throws ClassCastException here.
            SleepDataSyncer sleepDataSyncer = (SleepDataSyncer) transferManager.client;
            BuildersKt.launch(sleepDataSyncer.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> new ConfigRelease(transferProgress).execute(cont));
        }
        return Unit.INSTANCE;
    }
}
