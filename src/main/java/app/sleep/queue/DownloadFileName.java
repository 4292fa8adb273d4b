package app.sleep.queue;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value wrapper for a download file name, equal when the strings are equal.
 */
public final class DownloadFileName {
    public final String value;

    @Override
    public boolean equals(Object other) {
        return (other instanceof DownloadFileName) && Intrinsics.areEqual(this.value, ((DownloadFileName) other).value);
    }

    /**
     * Hashing requires a non-null value even though equals accepts null.
     */
    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "DownloadFileName(value=" + this.value + ')';
    }

    public DownloadFileName(String str) {
        this.value = str;
    }
}
