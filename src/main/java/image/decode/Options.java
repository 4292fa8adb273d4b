/*
 * Map from Option to chosen value that serves as a cache key. updateDiskCacheKey feeds each entry,
 * in map index order, through its option's updater, and getValue falls back to the option's own
 * default. Equality and hash delegate to the map.
 */
package image.decode;

import collection.SimpleArrayMap;
import cache.ArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final ArrayMap values = new ArrayMap();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        int n = 0;
        while (true) {

            SimpleArrayMap map = this.values;

            if (n >= map.mSize) {
                break;
            }

            Option option = (Option) map.keyAt(n);
            Object value = this.values.valueAt(n);
            KeyUpdater updater = option.updater;
            // Encodes the key string once with Key.CHARSET and caches it on the Option for later
            // digests.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);

            n++;
        }
    }

    public final Object getValue(Option option) {
        SimpleArrayMap map = this.values;

        // An entry set explicitly to null still wins over the default, because containsKey is
        // checked first; with no entry, the option's default value is returned.
        return map.containsKey(option)
                ? map.getOrDefault(option, null)
                : option.value;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    public final int hashCode() {
        return this.values.hashCode();
    }

    public final String toString() {
        return "Options{values=" + this.values + "}";
    }
}
