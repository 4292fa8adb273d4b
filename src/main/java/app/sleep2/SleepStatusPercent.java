/*
 * Holds one night's stage durations (total, time to fall asleep, awake, light, deep) and judges
 * sleep quality from them. isPoorSleep reuses isSleepOnsetLong and isDeepSleepLow and adds an
 * awake-time check and a light-sleep-share check. All thresholds are fixed long constants.
 */
package app.sleep2;

public final class SleepStatusPercent {
    public final boolean isDemo;
    public final long totalDuration;
    public final long fellAsleep;
    public final long timeAwake;
    public final long lightSleep;
    public final long deepSleep;

    public SleepStatusPercent(boolean isDemo, long totalDuration, long fellAsleep, long timeAwake, long lightSleep, long deepSleep) {
        this.isDemo = isDemo;
        this.totalDuration = totalDuration;
        this.fellAsleep = fellAsleep;
        this.timeAwake = timeAwake;
        this.lightSleep = lightSleep;
        this.deepSleep = deepSleep;
    }

    /**
     * The checks short-circuit in the order onset, awake, light share, deep, and any one of them
     * being true marks the night as poor. The share uses float division, so a zero totalDuration
     * gives NaN or infinity and that check alone never fires. Example: light 14400000 over total
     * 28800000 is 0.5, which is below 0.55, so the night is poor.
     */
    public final boolean isPoorSleep() {
        return isSleepOnsetLong() || this.timeAwake > 1800000L || ((float)this.lightSleep) / ((float)this.totalDuration) < 0.55 || isDeepSleepLow();
    }

    public final boolean isDeepSleepLow() {
        // The threshold is exclusive: exactly 2700000 counts as enough deep sleep.
        return this.deepSleep < 2700000L;
    }

    public final boolean isSleepOnsetLong() {
        return this.fellAsleep > 0x1B7740L;  // 1800000L
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof SleepStatusPercent)) {
            return false;
        }
        return this.isDemo == ((SleepStatusPercent)obj).isDemo && this.totalDuration == ((SleepStatusPercent)obj).totalDuration && this.fellAsleep == ((SleepStatusPercent)obj).fellAsleep && this.timeAwake == ((SleepStatusPercent)obj).timeAwake && this.lightSleep == ((SleepStatusPercent)obj).lightSleep && this.deepSleep == ((SleepStatusPercent)obj).deepSleep;
    }

    @Override
    public final int hashCode() {
        int v = (this.isDemo ? 1 : 0);
        return ((((v * 31 + Long.hashCode(this.totalDuration)) * 31 + Long.hashCode(this.fellAsleep)) * 31 + Long.hashCode(this.timeAwake)) * 31 + Long.hashCode(this.lightSleep)) * 31 + Long.hashCode(this.deepSleep);
    }

    @Override
    public final String toString() {
        return "SleepStatusPercent(isDemo=" + this.isDemo + ", totalDuration=" + this.totalDuration + ", fellAsleep=" + this.fellAsleep + ", timeAwake=" + this.timeAwake + ", lightSleep=" + this.lightSleep + ", deepSleep=" + this.deepSleep + ')';
    }
}
