/*
 * Mutable key and progress pair with value equality, and TransferManager holds one instance that
 * ProgressCallback overwrites on each report.
 */
package sleep.job;

import kotlin.jvm.internal.Intrinsics;

public final class TransferProgress {

    public String key = "";
    public int progress = 0;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TransferProgress)) return false;
        TransferProgress that = (TransferProgress) other;
        if (!Intrinsics.areEqual(key, that.key)) return false;
        return progress == that.progress;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Integer.hashCode is the value itself, so two objects with equal keys whose progress
        // differs by 1 have hashes that differ by 1.
        result = result + key.hashCode() * 31;
        return result + Integer.hashCode(progress);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TransferProgress(key=");
        sb.append(key);
        sb.append(", progress=");
        return sb.append(progress).append(')').toString();
    }
}
