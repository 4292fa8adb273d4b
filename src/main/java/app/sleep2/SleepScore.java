/*
 * Immutable value holder for one sleep score result: day count, score and trend as ints, a
 * bed-time string, a formatted sleep-time text, and three warning or accuracy flags. Every field
 * is set once in the constructor and read through public final fields. equals, hashCode and
 * toString cover all eight fields in declaration order, so two instances built from the same
 * inputs compare equal.
 */
package app.sleep2;

import android.text.SpannableStringBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class SleepScore {
    public final int tipsDays;
    public final int score;
    public final int trend;
    public final String bedTime;
    public final CharSequence sleepTime;
    public final boolean warnBedTime;
    public final boolean warnSleepTime;
    public final boolean inaccurate;

    /**
     * sleepTime is accepted as a SpannableStringBuilder but stored as a CharSequence, so equality
     * and hashing of that field use the builder's own equals and hashCode.
     */
    public SleepScore(int tipsDays, int score, int trend, String bedTime, SpannableStringBuilder sleepTime, boolean warnBedTime, boolean warnSleepTime, boolean inaccurate) {
        this.tipsDays = tipsDays;
        this.score = score;
        this.trend = trend;
        this.bedTime = bedTime;
        this.sleepTime = sleepTime;
        this.warnBedTime = warnBedTime;
        this.warnSleepTime = warnSleepTime;
        this.inaccurate = inaccurate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SleepScore)) {
            return false;
        }
        SleepScore sleepScore = (SleepScore)obj;
        return this.tipsDays == sleepScore.tipsDays && this.score == sleepScore.score && this.trend == sleepScore.trend && Intrinsics.areEqual(this.bedTime, sleepScore.bedTime) && Intrinsics.areEqual(this.sleepTime, sleepScore.sleepTime) && this.warnBedTime == sleepScore.warnBedTime && this.warnSleepTime == sleepScore.warnSleepTime && this.inaccurate == sleepScore.inaccurate;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold: each field in turn is added to the running value times 31,
        // with booleans counted as 1 or 0, so swapping the values of two int fields changes the
        // result.
        int v = Integer.hashCode(this.tipsDays);
        v = v * 31 + this.score;
        v = v * 31 + this.trend;
        v = v * 31 + this.bedTime.hashCode();
        v = v * 31 + this.sleepTime.hashCode();
        v = v * 31 + (this.warnBedTime != false ? 1 : 0);
        v = v * 31 + (this.warnSleepTime != false ? 1 : 0);
        v = v * 31 + (this.inaccurate != false ? 1 : 0);
        return v;
    }

    @Override
    public final String toString() {
        return "SleepScore(tipsDays=" + this.tipsDays + ", score=" + this.score + ", trend=" + this.trend + ", bedTime=" + this.bedTime + ", sleepTime=" + this.sleepTime + ", warnBedTime=" + this.warnBedTime + ", warnSleepTime=" + this.warnSleepTime + ", inaccurate=" + this.inaccurate + ')';
    }
}
