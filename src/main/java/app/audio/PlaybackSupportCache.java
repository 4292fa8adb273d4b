/*
 * Pairs a Context with a nullable Boolean that starts null, with no logic of its own.
 */
package app.audio;

import android.content.Context;

public final class PlaybackSupportCache {
    public Boolean cachedSupport;
    public final Context context;

    public PlaybackSupportCache(Context context) {
        this.context = context;
    }
}
