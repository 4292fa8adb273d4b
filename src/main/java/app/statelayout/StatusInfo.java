/*
 * Pairs a status view with a mutable tag as a value object; equality, hash and text form all use
 * both fields.
 */
package app.statelayout;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * 某个状态对应的视图及其标签。
 */
public final class StatusInfo {
    public final View view;
    /**
     * The tag is mutable and part of hashCode, so changing it while the object sits in a
     * hash-based collection breaks lookups.
     */
    public Object tag;

    public StatusInfo(View view, Object tag) {
        this.view = view;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatusInfo)) return false;
        StatusInfo that = (StatusInfo) other;
        if (!Intrinsics.areEqual(this.view, that.view)) return false;
        return Intrinsics.areEqual(this.tag, that.tag);
    }

    @Override
    public final int hashCode() {
        // A null view throws here, while a null tag hashes as 0.
        int result = this.view.hashCode();
        return result * 31 + (this.tag == null ? 0 : this.tag.hashCode());
    }

    @Override
    public final String toString() {
        return "StatusInfo(view=" + this.view + ", tag=" + this.tag + ')';
    }
}
