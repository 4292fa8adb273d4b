/*
 * Launches an UpZipJob for a ZipRequest on the IO dispatcher and returns its Job, which
 * TransferManager.drain stores as the json queue's active job. It is the only starter that passes
 * userInfo on to its job.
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
 * Starts the upZip job of a {@link ZipRequest}; the job also gets the user info.
 */
public final class ZipStarter extends TransferStarter {

    /**
     * One shared instance, created on the first access from drain.
     */
    public static final Lazy starter =
        LazyKt.lazy(StarterLazies.G);

    @Override
    public final Job start(CoroutineScope scope, String queueName, String userInfo,
               FolderNote fileNote, TransferManager onTransferListener) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(queueName, "queueName");
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        Intrinsics.checkNotNullParameter(onTransferListener, "onTransferListener");
        // The cast throws ClassCastException for any other item type, and drain routes only
        // ZipRequest items here.
        return BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
            (jobScope, cont) -> new UpZipJob(this,
                (ZipRequest) fileNote, onTransferListener, queueName, userInfo).run(cont));
    }
}
