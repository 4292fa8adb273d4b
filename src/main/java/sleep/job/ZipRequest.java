/*
 * Queue item naming a folder, which TransferManager routes to the json queue and ZipStarter.
 */
package sleep.job;

import kotlin.jvm.internal.Intrinsics;

public final class ZipRequest implements FolderNote {

    public final String folderName;

    public ZipRequest(String folderName) {
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        this.folderName = folderName;
    }

    @Override
    public final String key() {
        // The key must be distinct per folder, because TransferManager skips a waiting duplicate
        // and frees active slots by it.
        return "upZip_" + folderName;
    }
}
