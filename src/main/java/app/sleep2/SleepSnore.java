/*
 * Holds one night's snoring summary (duration, average and peak decibel, a decibel list and a demo
 * flag) and derives display text and a long-snore check from the duration. formatSnoreDuration
 * shows a placeholder for zero and otherwise defers to PremiumHelper.formatDuration; equals and
 * hashCode cover all five fields.
 */
package app.sleep2;

import android.text.SpannableStringBuilder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import app.util.PremiumHelper;

public final class SleepSnore {
    public final boolean isDemo;
    public final long snoreDuration;
    public final int avgDecibel;
    public final int maxDecibel;
    public final List decibelList;

    public SleepSnore(boolean isDemo, long snoreDuration, int avgDecibel, int maxDecibel, List decibelList) {
        this.isDemo = isDemo;
        this.snoreDuration = snoreDuration;
        this.avgDecibel = avgDecibel;
        this.maxDecibel = maxDecibel;
        this.decibelList = decibelList;
    }

    /**
     * A duration of exactly 0 yields a fresh builder holding "--". Any other value, negative ones
     * included, goes to PremiumHelper.formatDuration, and the builder it returns is passed back as
     * is.
     */
    public final SpannableStringBuilder formatSnoreDuration() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if(this.snoreDuration == 0L) {
            SpannableStringBuilder spannableStringBuilder1 = spannableStringBuilder.append("--");
            return spannableStringBuilder1;
        }
        return PremiumHelper.formatDuration(this.snoreDuration);
    }

    /**
     * The limit is five minutes converted to milliseconds, so snoreDuration is read as
     * milliseconds. The test is strict: exactly 300000 is not long, while 300001 is.
     */
    public final boolean isLongSnore() {
        return this.snoreDuration > TimeUnit.MINUTES.toMillis(5);
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof SleepSnore)) {
            return false;
        }
        return this.isDemo == ((SleepSnore)obj).isDemo && this.snoreDuration == ((SleepSnore)obj).snoreDuration && this.avgDecibel == ((SleepSnore)obj).avgDecibel && this.maxDecibel == ((SleepSnore)obj).maxDecibel && Intrinsics.areEqual(this.decibelList, ((SleepSnore)obj).decibelList);
    }

    @Override
    public final int hashCode() {
        int v = (this.isDemo ? 1 : 0);
        return (((v * 31 + Long.hashCode(this.snoreDuration)) * 31 + this.avgDecibel) * 31 + this.maxDecibel) * 31 + this.decibelList.hashCode();
    }

    @Override
    public final String toString() {
        return "SleepSnore(isDemo=" + this.isDemo + ", snoreDuration=" + this.snoreDuration + ", avgDecibel=" + this.avgDecibel + ", maxDecibel=" + this.maxDecibel + ", decibelList=" + this.decibelList + ')';
    }
}
