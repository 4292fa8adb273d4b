/*
 * Pairs a demo flag with an integer mood value, compared field by field.
 */
package app.sleep2;

public final class WakeMood {
    public final boolean isDemo;
    public final int mood;

    public WakeMood(boolean isDemo, int mood) {
        this.isDemo = isDemo;
        this.mood = mood;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        return obj instanceof WakeMood && this.isDemo == ((WakeMood)obj).isDemo && this.mood == ((WakeMood)obj).mood ? true : false;
    }

    @Override
    public final int hashCode() {
        // The hash is the demo bit times 31 plus mood, so (true, 2) and (false, 33) both give 33;
        // equals still tells them apart.
        return (this.isDemo ? 1 : 0) * 31 + this.mood;
    }

    @Override
    public final String toString() {
        return "WakeMood(isDemo=" + this.isDemo + ", mood=" + this.mood + ')';
    }
}
