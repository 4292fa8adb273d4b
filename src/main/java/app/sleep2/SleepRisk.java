/*
 * Serializable pair of a guide flag and a list of risk entries. Equality and hash depend on both.
 */
package app.sleep2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SleepRisk implements Serializable {
    public final boolean isGuide;
    public final List riskList;

    /**
     * The parameter must be an ArrayList, which is serializable. The field keeps the caller's list
     * by reference.
     */
    public SleepRisk(boolean isGuide, ArrayList riskList) {
        this.isGuide = isGuide;
        this.riskList = riskList;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SleepRisk)) {
            return false;
        }
        if(this.isGuide != ((SleepRisk)other).isGuide) {
            return false;
        }
        return Intrinsics.areEqual(this.riskList, ((SleepRisk)other).riskList);
    }

    @Override
    public int hashCode() {
        // With isGuide false and an empty list, this gives 1 + 0 = 1.
        return this.riskList.hashCode() + (this.isGuide ? 1 : 0) * 0x1F;
    }

    @Override
    public String toString() {
        return "SleepRisk(isGuide=" + this.isGuide + ", riskList=" + this.riskList + ')';
    }
}
