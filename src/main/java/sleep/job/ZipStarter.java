package sleep.job;

import androidx.activity.u;

import jg.l_2;

import kotlin.jvm.internal.Intrinsics;

import lj.a0_2;
import lj.j0_2;
import lj.v1_2;

/**
 * Starts the upZip job of a {@link ZipRequest}; the job also gets the user info.
 */
public final class ZipStarter extends TransferStarter {

    public static final l_2 starter =
        new l_2(u.G);

    @Override
    public final v1_2 start(a0_2 scope, String queueName, String userInfo,
               FolderNote fileNote, TransferManager onTransferListener) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(queueName, "queueName");
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        Intrinsics.checkNotNullParameter(onTransferListener, "onTransferListener");
        // This is the only starter that passes userInfo to its job; the note must be a ZipRequest.
        return wg.h_2.Q(scope, j0_2.b, 0,
            new UpZipJob(this,
                (ZipRequest) fileNote, onTransferListener, queueName, userInfo, null),
            2);
    }
}
