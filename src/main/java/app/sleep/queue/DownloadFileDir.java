package app.sleep.queue;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value wrapper for a download directory, equal when the strings are equal.
 */
public final class DownloadFileDir {
    public final String value;

    public DownloadFileDir(String str) {
        this.value = str;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof DownloadFileDir) && Intrinsics.areEqual(this.value, ((DownloadFileDir) other).value);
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
        return "DownloadFileDir(value=" + this.value + ')';
    }
}
