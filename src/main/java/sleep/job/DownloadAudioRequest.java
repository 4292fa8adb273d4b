/*
 * Queue item wrapping a ReportApiInfo, which TransferManager routes to the audio queue and
 * DownloadAudioStarter.
 */
package sleep.job;

import com.example.common.room.ReportApiInfo;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadAudioRequest implements FolderNote {

    public final ReportApiInfo info;

    public DownloadAudioRequest(ReportApiInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        this.info = info;
    }

    @Override
    public final String key() {
        // The key must be distinct per item, because TransferManager skips a waiting duplicate and
        // frees active slots by it.
        return "downAudio_" + info.fileName;
    }
}
