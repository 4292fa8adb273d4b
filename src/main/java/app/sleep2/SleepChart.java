/*
 * Immutable bundle for one chart: demo flag, the data list, a chosen list, a SleepStatusPercent, a
 * SleepSnore and a showBottom flag. equals compares all six fields in declaration order, and
 * hashCode folds in the same six.
 */
package app.sleep2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import adapter.AdapterRegistry;

public final class SleepChart {
    public final boolean isDemo;
    public final List dataList;
    public final List chosenList;
    public final SleepStatusPercent sleepStatusPercent;
    public final SleepSnore sleepSnore;
    public final boolean showBottom;

    /**
     * The caller must pass an ArrayList for chosenList, but the field keeps it only as a List
     * reference. Later changes the caller makes to that list show up here.
     */
    public SleepChart(boolean isDemo, List dataList, ArrayList chosenList, SleepStatusPercent sleepStatusPercent, SleepSnore sleepSnore, boolean showBottom) {
        this.isDemo = isDemo;
        this.dataList = dataList;
        this.chosenList = chosenList;
        this.sleepStatusPercent = sleepStatusPercent;
        this.sleepSnore = sleepSnore;
        this.showBottom = showBottom;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SleepChart)) {
            return false;
        }
        if(this.isDemo != ((SleepChart)other).isDemo) {
            return false;
        }
        // Intrinsics.areEqual delegates to equals and treats two nulls as equal, so the lists
        // compare element-by-element in order.
        if(!Intrinsics.areEqual(this.dataList, ((SleepChart)other).dataList)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.chosenList, ((SleepChart)other).chosenList)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.sleepStatusPercent, ((SleepChart)other).sleepStatusPercent)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.sleepSnore, ((SleepChart)other).sleepSnore)) {
            return false;
        }
        return this.showBottom == ((SleepChart)other).showBottom;
    }

    @Override
    public int hashCode() {
        // Folds isDemo, then both lists through AdapterRegistry.hashList, then the
        // SleepStatusPercent and SleepSnore hashes, each step multiplied by 31. showBottom is
        // added last as 1 or 0.
        return (this.sleepSnore.hashCode() + (this.sleepStatusPercent.hashCode() + AdapterRegistry.hashList(this.chosenList, AdapterRegistry.hashList(this.dataList, (this.isDemo ? 1 : 0) * 0x1F, 0x1F), 0x1F)) * 0x1F) * 0x1F + (this.showBottom ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("SleepChart(isDemo=").append(this.isDemo).append(", dataList=").append(this.dataList).append(", chosenList=").append(this.chosenList).append(", sleepStatusPercent=").append(this.sleepStatusPercent).append(", sleepSnore=").append(this.sleepSnore).append(", showBottom=").append(this.showBottom).append(')').toString();
    }
}
