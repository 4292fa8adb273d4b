/*
 * Holds one local report row: a non-null fileName and two mutable version numbers, with all three
 * fields used for equality and hashing.
 */
package app.report;

import kotlin.jvm.internal.Intrinsics;

public final class ReportLocalInfo {
    public final String fileName;
    public int jsonVersion;
    /**
     * Both versions are mutable yet take part in equals and hashCode, so changing one while the
     * object is a key in a hash map or set makes it unreachable there.
     */
    public int audioVersion;

    public ReportLocalInfo(String fileName, int jsonVersion, int audioVersion) {
        // Rejects a null fileName with an exception before any field is set.
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.fileName = fileName;
        this.jsonVersion = jsonVersion;
        this.audioVersion = audioVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportLocalInfo)) {
            return false;
        }
        ReportLocalInfo reportLocalInfo = (ReportLocalInfo) obj;
        if (Intrinsics.areEqual(this.fileName, reportLocalInfo.fileName) && this.jsonVersion == reportLocalInfo.jsonVersion && this.audioVersion == reportLocalInfo.audioVersion) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equals (fileName.hashCode() * 31 + jsonVersion) * 31 + audioVersion; for a name hash h
        // with versions 2 and 3 that is 961h + 65.
        return Integer.hashCode(this.audioVersion) + (this.fileName.hashCode() * 31 + Integer.hashCode(this.jsonVersion)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ReportLocalInfo(fileName=");
        builder.append(this.fileName);
        builder.append(", jsonVersion=");
        builder.append(this.jsonVersion);
        builder.append(", audioVersion=");
        return builder.append(this.audioVersion).append(')').toString();
    }
}
