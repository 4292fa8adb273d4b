/*
 * Launches a DownloadAudioJob for a DownloadAudioRequest on the IO dispatcher and returns its Job,
 * which TransferManager.drain stores as the audio queue's active job. The starter, the request,
 * the manager and the queue name are handed to the job.
 */
package sleep.job;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Starts the audio download job of a {@link DownloadAudioRequest}.
 */
public final class DownloadAudioStarter extends TransferStarter {

    /**
     * One shared instance, created on the first access from drain.
     */
    public static final Lazy starter =
        LazyKt.lazy(StarterLazies.E);

    @Override
    public final Job start(CoroutineScope scope, String queueName, String userInfo,
               FolderNote fileNote, TransferManager onTransferListener) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(queueName, "queueName");
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        Intrinsics.checkNotNullParameter(onTransferListener, "onTransferListener");
        // The cast throws ClassCastException for any other item type, and drain routes only
        // DownloadAudioRequest items here.
        return BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
            (jobScope, cont) -> new DownloadAudioJob(this,
                (DownloadAudioRequest) fileNote, onTransferListener, queueName).run(cont));
    }
}
