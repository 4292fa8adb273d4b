/*
 * Immutable noise summary: demo flag, tips int, average and maximum decibel ints, and a list. All
 * five fields take part in equality and hashing.
 */
package app.sleep2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SleepNoise {
    public final boolean isDemo;
    public final int tips;
    public final int avgDecibel;
    public final int maxDecibel;
    public final List decibelList;

    public SleepNoise(boolean isDemo, int tips, int avgDecibel, int maxDecibel, List decibelList) {
        // Throws at once if decibelList is null. The other arguments are primitives.
        Intrinsics.checkNotNullParameter(decibelList, "decibelList");
        this.isDemo = isDemo;
        this.tips = tips;
        this.avgDecibel = avgDecibel;
        this.maxDecibel = maxDecibel;
        this.decibelList = decibelList;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SleepNoise)) {
            return false;
        }
        boolean demo = this.isDemo;
        if(demo != ((SleepNoise)other).isDemo) {
            return false;
        }
        if(this.tips != ((SleepNoise)other).tips) {
            return false;
        }
        if(this.avgDecibel != ((SleepNoise)other).avgDecibel) {
            return false;
        }
        if(this.maxDecibel != ((SleepNoise)other).maxDecibel) {
            return false;
        }
        // Compares the lists element-by-element in order, so readings in a different order make
        // two instances unequal.
        return Intrinsics.areEqual(this.decibelList, ((SleepNoise)other).decibelList);
    }

    @Override
    public int hashCode() {
        // Example: isDemo false, tips 2, avgDecibel 40, maxDecibel 70 gives
        // (((0*31+2)*31+40)*31+70)*31 = 100192, plus the list's hash.
        return this.decibelList.hashCode() + ((((this.isDemo ? 1 : 0) * 0x1F + this.tips) * 0x1F + this.avgDecibel) * 0x1F + this.maxDecibel) * 0x1F;
    }

    @Override
    public String toString() {
        return "SleepNoise(isDemo=" + this.isDemo + ", tips=" + this.tips + ", avgDecibel=" + this.avgDecibel + ", maxDecibel=" + this.maxDecibel + ", decibelList=" + this.decibelList + ')';
    }
}
