/*
 * Immutable wrapper around one demo flag, which alone decides equality, hash and text.
 */
package app.sleep2;


public final class SleepRiskTitle {
    public final boolean isDemo;

    public SleepRiskTitle(boolean isDemo) {
        this.isDemo = isDemo;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SleepRiskTitle)) {
            return false;
        }
        return this.isDemo == ((SleepRiskTitle)other).isDemo;
    }

    @Override
    public int hashCode() {
        // Returns 1 for true and 0 for false, so the two possible states give the only two hash
        // values, in line with equals.
        return this.isDemo ? 1 : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("SleepRiskTitle(isDemo=").append(this.isDemo).append(')').toString();
    }
}
