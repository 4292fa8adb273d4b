/*
 * Singleton lookup of Composition objects in a SizedCache built with 20; a null key returns null
 * without consulting the cache.
 */
package app.lookup;

import anim.Composition;

import cache.SizedCache;

public final class ResourceCache {
    public static final ResourceCache INSTANCE = new ResourceCache();
    public final SizedCache instance = new SizedCache(20);

    public final Composition get(String key) {
        if (key == null) {
            return null;
        }
        return (Composition) instance.get(key);
    }
}
