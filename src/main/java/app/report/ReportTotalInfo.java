/*
 * Pairs an api row with an optional local row and caches the api file name with its .zip text
 * removed.
 */
package app.report;

import kotlin.jvm.internal.Intrinsics;

import com.example.common.room.ReportApiInfo;

public final class ReportTotalInfo {
    public final ReportApiInfo apiInfo;
    public final ReportLocalInfo localInfo;
    public final String baseName;

    /**
     * A null reportApiInfo fails on the fileName read below, while localInfo may be null.
     */
    public ReportTotalInfo(ReportApiInfo reportApiInfo, ReportLocalInfo reportLocalInfo) {
        this.apiInfo = reportApiInfo;
        this.localInfo = reportLocalInfo;
        // replace removes every occurrence, not just a trailing one: night.zip gives night, and
        // a.zip.zip gives a.
        this.baseName = reportApiInfo.fileName.replace(".zip", "");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportTotalInfo)) {
            return false;
        }
        ReportTotalInfo reportTotalInfo = (ReportTotalInfo) obj;
        if (Intrinsics.areEqual(this.apiInfo, reportTotalInfo.apiInfo) && Intrinsics.areEqual(this.localInfo, reportTotalInfo.localInfo)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null localInfo adds 0, and baseName stays out of equals and hashCode because apiInfo
        // already determines it.
        int hashCode = this.apiInfo.hashCode() * 31;
        ReportLocalInfo reportLocalInfo = this.localInfo;
        return hashCode + (reportLocalInfo == null ? 0 : reportLocalInfo.hashCode());
    }

    @Override
    public final String toString() {
        return "ReportTotalInfo(apiInfo=" + this.apiInfo + ", localInfo=" + this.localInfo + ")";
    }
}
