/*
 * Wraps a single nullable Integer; null is a valid value, compared null-safely in equals and
 * hashed as 0.
 */
package app.sleep2;

import kotlin.jvm.internal.Intrinsics;

public final class SleepTips {
    public final Integer data;

    public SleepTips(Integer data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        // Any argument that is not a SleepTips, null included, yields false.
        return obj instanceof SleepTips && Intrinsics.areEqual(this.data, ((SleepTips)obj).data) ? true : false;
    }

    @Override
    public final int hashCode() {
        Integer i = this.data;
        return i == null ? 0 : i.hashCode();
    }

    @Override
    public final String toString() {
        return "SleepTips(data=" + this.data + ')';
    }
}
