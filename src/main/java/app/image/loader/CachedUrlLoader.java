/*
 * Turns a URL model into a load request whose fetcher is Glide's HttpUrlFetcher. Before that it
 * swaps the model for an equal one already held in the model cache, so repeated URLs share one
 * instance. The timeout comes from the options and defaults to 2500.
 */
package app.image.loader;

import cache.UrlModelCache;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.util.ArrayDeque;

import lru.LruStore;

import model.CacheKey;
import model.LoadRequest;
import model.SourceLoader;
import model.UrlModel;

import options.OptionKey;
import options.OptionSet;

public final class CachedUrlLoader implements SourceLoader {

    public static final OptionKey TIMEOUT =
            OptionKey.withDefault(
                    2500,
                    "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final UrlModelCache modelCache;

    public CachedUrlLoader(UrlModelCache modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public final boolean canHandle(Object model) {
        // Any model is accepted, so buildLoad must only ever receive UrlModel instances or its
        // cast fails.
        return true;
    }

    @Override
    public final LoadRequest buildLoad(Object model, int width, int height, OptionSet options) {
        UrlModel url = (UrlModel) model;
        UrlModelCache cache = this.modelCache;
        if (cache != null) {
            CacheKey key = CacheKey.obtain(url);
            LruStore store = (LruStore) cache.store;
            Object cached = store.get(key);
            // the lookup key goes back to the pool once the cache has been read
            ArrayDeque pool = CacheKey.POOL;
            synchronized (pool) {
                pool.offer(key);
            }
            UrlModel cachedUrl = (UrlModel) cached;
            if (cachedUrl == null) {
                // A miss stores the URL under a newly obtained key, since the lookup key was
                // already offered back to the pool and may be handed out again.
                store.put(CacheKey.obtain(url), url);
            } else {
                url = cachedUrl;
            }
        }

        int timeout = (Integer) options.get(TIMEOUT);
        return new LoadRequest(url, new HttpUrlFetcher(url, timeout));
    }
}
