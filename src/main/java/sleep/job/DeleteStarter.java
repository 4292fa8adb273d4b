/*
 * Launches a DeleteSleepJob for a DeleteRequest in the given scope and returns its Job, which
 * TransferManager.drain stores as the queue's active job. Unlike the other starters it adds no
 * dispatcher, so the job runs on the scope's own context.
 */
package sleep.job;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Starts the delete job of a {@link DeleteRequest}.
 */
public final class DeleteStarter extends TransferStarter {

    /**
     * One shared instance, created on the first access from drain.
     */
    public static final Lazy starter =
        LazyKt.lazy(StarterLazies.D);

    @Override
    public final Job start(CoroutineScope scope, String queueName, String userInfo,
               FolderNote fileNote, TransferManager onTransferListener) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(queueName, "queueName");
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        Intrinsics.checkNotNullParameter(onTransferListener, "onTransferListener");
        // The cast throws ClassCastException for any other item type, and drain routes only
        // DeleteRequest items here; the manager itself is passed on as the listener.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (jobScope, cont) -> new DeleteSleepJob(this,
                (DeleteRequest) fileNote, onTransferListener, queueName).run(cont));
    }
}
