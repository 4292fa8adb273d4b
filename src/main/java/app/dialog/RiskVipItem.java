/*
 * Immutable value holding one risk-list entry's icon, time, content and red flag, with equality,
 * hashing and text form all based on those four fields.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class RiskVipItem {
    public final boolean isRed;

    public final String icon;
    public final String time;
    public final String content;

    public RiskVipItem(boolean isRed, String icon, String time, String content) {
        this.icon = icon;
        this.time = time;
        this.content = content;
        this.isRed = isRed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RiskVipItem)) {
            return false;
        }
        RiskVipItem riskVipItem = (RiskVipItem) obj;
        if (!Intrinsics.areEqual(this.icon, riskVipItem.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, riskVipItem.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, riskVipItem.content)) {
            return false;
        }
        return this.isRed == riskVipItem.isRed;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals field by field: ((icon*31 + time)*31 + content)*31, plus 1 when isRed
        // is true. It calls hashCode on each string directly, so all three must be non-null, while
        // equals also accepts nulls.
        return (this.isRed ? 1 : 0) + ((this.icon.hashCode() * 31 + this.time.hashCode()) * 31 + this.content.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Produces text of the form RiskVipItem(icon=a, time=b, content=c, isRed=false).
        StringBuilder sb = new StringBuilder("RiskVipItem(icon=");
        sb.append(this.icon);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", isRed=");
        return sb.append(this.isRed).append(')').toString();
    }
}
