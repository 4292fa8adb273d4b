/*
 * Queue item wrapping a ReportTotalInfo, which TransferManager routes to the json queue and
 * DeleteStarter.
 */
package sleep.job;

import app.report.ReportTotalInfo;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteRequest implements FolderNote {

    public final ReportTotalInfo info;

    public DeleteRequest(ReportTotalInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        this.info = info;
    }

    @Override
    public final String key() {
        // The key must be distinct per item, because TransferManager skips a waiting duplicate and
        // frees active slots by it.
        return "delete_" + info.apiInfo.fileName;
    }
}
