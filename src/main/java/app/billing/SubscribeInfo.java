/*
 * Value holding whether the user is premium; equality, hash and text depend only on that one flag.
 */
package app.billing;

public final class SubscribeInfo {
    public final boolean premium;

    public SubscribeInfo(boolean z) {
        this.premium = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscribeInfo)) {
            return false;
        }
        return this.premium == ((SubscribeInfo) obj).premium;
    }

    /**
     * Returns 1 for true and 0 for false, so equal instances always share a hash.
     */
    public final int hashCode() {
        boolean z = this.premium;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public final String toString() {
        return new StringBuilder("SubscribeInfo(premium=").append(this.premium).append(')').toString();
    }
}
