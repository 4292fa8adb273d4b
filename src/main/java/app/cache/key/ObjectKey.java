/*
 * Wraps a non-null object as a cache key. The digest bytes come from the object's toString text in
 * CacheKey.CHARSET, while equals and hashCode delegate to the wrapped object itself.
 */
package app.cache.key;

import app.sleep.queue.CommonUtils;

import image.decode.CacheKey;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey {
    public final Object object;

    public ObjectKey(Object object) {
        CommonUtils.checkNotNull(object);
        this.object = object;
    }

    @Override
    public final void updateDigest(MessageDigest digest) {
        // Only the string form reaches the digest, so the wrapped object's toString must be stable
        // for digests to match.
        digest.update(this.object.toString().getBytes(CacheKey.CHARSET));
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ObjectKey) {
            ObjectKey otherKey = (ObjectKey)other;
            return this.object.equals(otherKey.object);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + "}";
    }
}
