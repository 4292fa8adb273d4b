/*
 * Immutable snapshot of a backup run: a status code plus total, real, complete and success counts,
 * each kept separately for downloads and uploads. isComplete reads only the status. equals and
 * hashCode compare all nine instance fields in the same order, so equal snapshots always hash
 * alike.
 */
package app.auth;

public final class BackupInfo {
    /**
     * Status code; 2 and 3 make isComplete true, and any other value makes it false.
     */
    public final int status;
    public final int totalDownloadCount;
    public final int totalUploadCount;
    public final int realDownloadCount;
    public final int realUploadCount;
    public final int completeDownloadCount;
    public final int completeUploadCount;
    public final int successDownloadCount;
    public final int successUploadCount;

    public static int counter1 = 0;
    public static int counter2 = 0;
    public static int counter3 = 0;
    public static int counter4 = 0;
    public static int counter5 = 0;
    public static int counter6 = 0;
    public static int counter7 = 0;
    public static int counter8 = 0;

    public BackupInfo(int status, int totalDownloadCount, int totalUploadCount, int realDownloadCount, int realUploadCount, int completeDownloadCount, int completeUploadCount, int successDownloadCount, int successUploadCount) {
        this.status = status;
        this.totalDownloadCount = totalDownloadCount;
        this.totalUploadCount = totalUploadCount;
        this.realDownloadCount = realDownloadCount;
        this.realUploadCount = realUploadCount;
        this.completeDownloadCount = completeDownloadCount;
        this.completeUploadCount = completeUploadCount;
        this.successDownloadCount = successDownloadCount;
        this.successUploadCount = successUploadCount;
    }

    /**
     * True only for status 2 or 3. For example, status 1 gives false whatever the counts are.
     */
    public final boolean isComplete() {
        int currentStatus = this.status;
        return currentStatus == 3 || currentStatus == 2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackupInfo)) {
            return false;
        }
        BackupInfo backupInfo = (BackupInfo) other;
        // Compares status first, then the eight counts, download before upload in each pair.
        return this.status == backupInfo.status
                && this.totalDownloadCount == backupInfo.totalDownloadCount
                && this.totalUploadCount == backupInfo.totalUploadCount
                && this.realDownloadCount == backupInfo.realDownloadCount
                && this.realUploadCount == backupInfo.realUploadCount
                && this.completeDownloadCount == backupInfo.completeDownloadCount
                && this.completeUploadCount == backupInfo.completeUploadCount
                && this.successDownloadCount == backupInfo.successDownloadCount
                && this.successUploadCount == backupInfo.successUploadCount;
    }

    public final int hashCode() {
        // Arrays.hashCode starts from 1 and folds each int in as 31*h+v, in the same order that
        // equals checks them. Example: status 2 with all counts 0 gives 33 multiplied by 31 eight
        // times, wrapping on int overflow.
        return java.util.Arrays.hashCode(new int[]{this.status, this.totalDownloadCount, this.totalUploadCount, this.realDownloadCount, this.realUploadCount, this.completeDownloadCount, this.completeUploadCount, this.successDownloadCount, this.successUploadCount});
    }

    /**
     * Lists every instance field but none of the static counters.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackupInfo(status=");
        sb.append(this.status).append(", totalDownloadCount=").append(this.totalDownloadCount).append(", totalUploadCount=").append(this.totalUploadCount).append(", realDownloadCount=").append(this.realDownloadCount).append(", realUploadCount=").append(this.realUploadCount).append(", completeDownloadCount=").append(this.completeDownloadCount).append(", completeUploadCount=").append(this.completeUploadCount).append(", successDownloadCount=").append(this.successDownloadCount).append(", successUploadCount=");
        return sb.append(this.successUploadCount).append(')').toString();
    }
}
