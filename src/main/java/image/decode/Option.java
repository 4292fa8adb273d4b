/*
 * Named option with a default value and a KeyUpdater that adds it to disk cache keys. Identity
 * rests on the key string alone: equals, hashCode and toString ignore value and updater, so two
 * options with the same key collide in a map.
 */
package image.decode;

import android.text.TextUtils;

import app.stubs.NoOpMediaDrmStub;
import binding.BindingUtils;

public final class Option {
    public static final NoOpMediaDrmStub NO_OP_UPDATER = new NoOpMediaDrmStub();
    public final String key;
    /**
     * Options fills this lazily with the key's encoded bytes; volatile makes a filled array
     * visible to other threads.
     */
    public volatile byte[] keyBytes;
    public final Object value;
    public final KeyUpdater updater;

    public Option(String key, Object value, KeyUpdater updater) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    public static Option of(Object value, String key) {
        return new Option(key, value, NO_OP_UPDATER);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    public final String toString() {
        return BindingUtils.concatToString(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
