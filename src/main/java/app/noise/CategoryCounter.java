/*
 * Mutable tally of a count and a highest decibel value, both starting at zero, with value equality
 * over both fields.
 */
package app.noise;

public final class CategoryCounter {
    public int count;
    public float maxDecibel;

    public CategoryCounter() {
        this.count = 0;
        this.maxDecibel = 0.0F;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof CategoryCounter)) {
                return false;
            } else {
                CategoryCounter counter = (CategoryCounter) other;
                if (this.count != counter.count) {
                    return false;
                } else if (Float.compare(this.maxDecibel, counter.maxDecibel) != 0) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // For example, count 2 and maxDecibel 0.0 hash to 2 * 31 + 0 = 62.
        return Integer.hashCode(this.count) * 31 + Float.hashCode(this.maxDecibel);
    }

    @Override
    public final String toString() {
        return "CategoryCounter(count=" + this.count + ", maxDecibel=" + this.maxDecibel + ")";
    }
}
