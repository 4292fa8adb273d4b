package sleep.job;

import androidx.activity.u;

import jg.l_2;

import kotlin.jvm.internal.Intrinsics;

import lj.a0_2;
import lj.v1_2;

/**
 * Starts the delete job of a {@link DeleteRequest}.
 */
public final class DeleteStarter extends TransferStarter {

    /**
     * Created lazily, so every delete item reuses one starter.
     */
    public static final l_2 starter =
        new l_2(u.D);

    @Override
    public final v1_2 start(a0_2 scope, String queueName, String userInfo,
               FolderNote fileNote, TransferManager onTransferListener) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(queueName, "queueName");
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        Intrinsics.checkNotNullParameter(onTransferListener, "onTransferListener");
        // No dispatcher is passed here, unlike the download and zip starters. The cast fails for
        // any note that is not a DeleteRequest.
        return wg.h_2.Q(scope, null, 0,
            new DeleteSleepJob(this,
                (DeleteRequest) fileNote, onTransferListener, queueName, null),
            3);
    }
}
