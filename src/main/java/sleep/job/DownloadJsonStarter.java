package sleep.job;

import androidx.activity.u;

import jg.l_2;

import kotlin.jvm.internal.Intrinsics;

import lj.a0_2;
import lj.j0_2;
import lj.v1_2;

/**
 * Starts the JSON download job of a {@link DownloadJsonRequest}.
 */
public final class DownloadJsonStarter extends TransferStarter {

    public static final l_2 starter =
        new l_2(u.F);

    @Override
    public final v1_2 start(a0_2 scope, String queueName, String userInfo,
               FolderNote fileNote, TransferManager onTransferListener) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(queueName, "queueName");
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        Intrinsics.checkNotNullParameter(onTransferListener, "onTransferListener");
        // The cast assumes that drain routed only DownloadJsonRequest items here.
        return wg.h_2.Q(scope, j0_2.b, 0,
            new DownloadJsonJob(this,
                (DownloadJsonRequest) fileNote, onTransferListener, queueName, null),
            2);
    }
}
