/*
 * Value holder for the sound-list header that carries only a demo flag and a premium flag,
 * compared field by field.
 */
package app.sleep2;

public final class SleepSoundTitle {
    public final boolean isDemo;
    public final boolean isPremium;

    public SleepSoundTitle(boolean isDemo, boolean isPremium) {
        this.isDemo = isDemo;
        this.isPremium = isPremium;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof SleepSoundTitle)) {
            return false;
        }
        return this.isDemo == ((SleepSoundTitle)obj).isDemo && this.isPremium == ((SleepSoundTitle)obj).isPremium;
    }

    @Override
    public final int hashCode() {
        // The four flag combinations hash to 0, 1, 31 and 32, so each combination gets a distinct
        // value.
        return (this.isDemo ? 1 : 0) * 31 + (this.isPremium ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "SleepSoundTitle(isDemo=" + this.isDemo + ", isPremium=" + this.isPremium + ')';
    }
}
