package sleep.job;

import android.util.Log;

import app.auth.ConfigRelease;
import app.auth.SleepDataSyncer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressCallback extends wg.j_2 implements vg.b_2 {

    public final DownloadJsonStarter tag;
    public final DownloadJsonRequest request;
    public final TransferManager listener;
    public final String queueName;

    public ProgressCallback(DownloadJsonStarter starter, DownloadJsonRequest request,
                     TransferManager listener, String queueName) {
        super(1);
        this.tag = starter;
        this.request = request;
        this.listener = listener;
        this.queueName = queueName;
    }

    @Override
    public final Object invoke(Object value) {
        // The progress value arrives boxed as a Number and is read as an int.
        int it = ((Number) value).intValue();
        Log.i(this.tag.tag, "downloadJson: name=" + this.request.info.fileName + " progress=" + it);
        TransferManager transferManager = this.listener;
        transferManager.getClass();
        // There is one shared progress object per manager, so reports from both queues overwrite
        // each other's key and value.
        TransferProgress transferProgress = transferManager.progress;
        Intrinsics.checkNotNullParameter(queueName, "queueName");
        TransferProgress info = transferProgress;
        String key = this.request.key();
        info.getClass();
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        // The key is set before the progress so that the pair names this request.
        info.key = key;
        info.progress = it;
        // Without a client, the progress is still recorded but no update is sent.
        if (transferManager.client != null) {
            SleepDataSyncer sleepDataSyncer = (SleepDataSyncer) transferManager.client;
            wg.h_2.Q(sleepDataSyncer.getScope(), null, 0,
                new ConfigRelease(transferProgress, null), 3);
        }
        return Unit.INSTANCE;
    }
}
