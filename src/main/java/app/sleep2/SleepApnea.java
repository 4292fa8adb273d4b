/*
 * Immutable record of one apnea result: demo flag, tips and icon ints, a start/end time pair, an
 * AHI float and a list. All fields take part in equality and hashing in declaration order.
 */
package app.sleep2;

import java.util.List;

import registry.ItemRegistry;
import kotlin.jvm.internal.Intrinsics;

public final class SleepApnea {
    public final boolean isDemo;
    public final int tips;
    public final int icon;
    public final long startTime;
    public final long endTime;
    public final float ahi;
    public final List apneaList;

    public SleepApnea(boolean isDemo, int tips, int icon, long startTime, long endTime, float ahi, List apneaList) {
        // Throws at once if apneaList is null. The other fields are primitives and need no check.
        Intrinsics.checkNotNullParameter(apneaList, "apneaList");
        this.isDemo = isDemo;
        this.tips = tips;
        this.icon = icon;
        this.startTime = startTime;
        this.endTime = endTime;
        this.ahi = ahi;
        this.apneaList = apneaList;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SleepApnea)) {
            return false;
        }
        boolean demo = this.isDemo;
        if(demo != ((SleepApnea)other).isDemo) {
            return false;
        }
        if(this.tips != ((SleepApnea)other).tips) {
            return false;
        }
        if(this.icon != ((SleepApnea)other).icon) {
            return false;
        }
        if(this.startTime != ((SleepApnea)other).startTime) {
            return false;
        }
        if(this.endTime != ((SleepApnea)other).endTime) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // This keeps equals consistent with Float.hashCode.
        if(Float.compare(this.ahi, ((SleepApnea)other).ahi) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.apneaList, ((SleepApnea)other).apneaList);
    }

    @Override
    public int hashCode() {
        // Folds isDemo as 1/0, tips and icon with a multiplier of 31, passes the result through
        // ItemRegistry.hashLong for startTime and then endTime, adds Float.hashCode(ahi),
        // multiplies by 31 and finally adds the list hash.
        return this.apneaList.hashCode() + (Float.hashCode(this.ahi) + ItemRegistry.hashLong(this.endTime, ItemRegistry.hashLong(this.startTime, (((this.isDemo ? 1 : 0) * 0x1F + this.tips) * 0x1F + this.icon) * 0x1F, 0x1F), 0x1F)) * 0x1F;
    }

    @Override
    public String toString() {
        return "SleepApnea(isDemo=" + this.isDemo + ", tips=" + this.tips + ", icon=" + this.icon + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", ahi=" + this.ahi + ", apneaList=" + this.apneaList + ')';
    }
}
