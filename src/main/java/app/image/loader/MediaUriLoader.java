/*
 * Claims Uri models only on API 29 and above when ParcelUtils recognises them as media URIs. For
 * those it builds a request keyed by an ObjectSignature of the Uri, whose MediaUriFetcher gets
 * both delegate loaders, the requested size, the options and the target data class.
 */
package app.image.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import keys.ObjectSignature;

import model.LoadRequest;
import model.SourceLoader;

import options.OptionSet;

import app.sleep.queue.ParcelUtils;

public final class MediaUriLoader implements SourceLoader {
    public final Context appContext;
    public final SourceLoader primaryLoader;
    public final SourceLoader fallbackLoader;
    public final Class dataClass;

    public MediaUriLoader(Context context, SourceLoader primary, SourceLoader fallback, Class dataClass) {
        // Keeping the application context rather than the one passed in stops the loader from
        // holding on to a shorter-lived context such as an activity.
        appContext = context.getApplicationContext();
        primaryLoader = primary;
        fallbackLoader = fallback;
        this.dataClass = dataClass;
    }

    @Override
    public boolean canHandle(Object model) {
        Uri uri = (Uri) model;
        return Build.VERSION.SDK_INT >= 29 && ParcelUtils.isMediaUri(uri);
    }

    @Override
    public LoadRequest buildLoad(Object model, int width, int height, OptionSet options) {
        Uri uri = (Uri) model;
        return new LoadRequest(
                new ObjectSignature(uri),
                new MediaUriFetcher(
                        appContext,
                        primaryLoader,
                        fallbackLoader,
                        uri,
                        width,
                        height,
                        options,
                        dataClass));
    }
}
