/*
 * Immutable wrapper around one int day count; equality, hash and text all depend on that count
 * alone.
 */
package app.sleep2;


public final class InstallDays {
    public final int days;

    public InstallDays(int days) {
        this.days = days;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof InstallDays)) {
            return false;
        }
        return this.days == ((InstallDays)other).days;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so a count of 7 hashes to 7. That matches
        // equals, which compares the raw value.
        return Integer.hashCode(this.days);
    }

    @Override
    public String toString() {
        return new StringBuilder("InstallDays(days=").append(this.days).append(')').toString();
    }
}
