package sleep.job;

import androidx.activity.u;

import jg.l_2;

import kotlin.jvm.internal.Intrinsics;

import lj.a0_2;
import lj.j0_2;
import lj.v1_2;

/**
 * Starts the audio download job of a {@link DownloadAudioRequest}.
 */
public final class DownloadAudioStarter extends TransferStarter {

    public static final l_2 starter =
        new l_2(u.E);

    @Override
    public final v1_2 start(a0_2 scope, String queueName, String userInfo,
               FolderNote fileNote, TransferManager onTransferListener) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(queueName, "queueName");
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        Intrinsics.checkNotNullParameter(onTransferListener, "onTransferListener");
        // Runs on the j0_2.b dispatcher. The cast requires the note to be a DownloadAudioRequest,
        // which drain guarantees.
        return wg.h_2.Q(scope, j0_2.b, 0,
            new DownloadAudioJob(this,
                (DownloadAudioRequest) fileNote, onTransferListener, queueName, null),
            2);
    }
}
