package app.config;

import analytics.Analytics;
import app.binding.TextBindingAdapter;
import app.coroutines.ComponentFactory;
import app.home.AppContext;
import app.json.JsonConverter;
import kotlin.Lazy;
import kotlin.LazyKt;

import com.example.common.bean.AudioInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Keeps favorites and play history as lists cached in memory, loaded lazily from saved JSON
 * strings. Favorites are saved again in the background after each toggle.
 */
public final class FavoriteManager {

    public final Lazy scope;
    public final Lazy serializerLazy;
    public Job favorJob;
    public Job historyJob;
    public static final Lazy jsonLazy = LazyKt.lazy(ComponentFactory.serviceFactory);
    public ArrayList favorCache;
    public ArrayList historyCache;

    public FavoriteManager() {
        var factory = ComponentFactory.ioScopeFactory;
        this.scope = LazyKt.lazy(factory);
        factory = ComponentFactory.audioInfoFactory;
        this.serializerLazy = LazyKt.lazy(factory);
    }

    public final JsonConverter getSerializer() {
        return (JsonConverter) this.serializerLazy.getValue();
    }

    /**
     * Loads on first use. The null fallback returns a new detached list, which is never stored in
     * the cache.
     */
    public final ArrayList getFavorCache() {
        if (this.favorCache == null) {
            this.loadFavorites();
        }

        ArrayList favorites = this.favorCache;
        if (favorites == null) {
            favorites = new ArrayList();
        }

        return favorites;
    }

    public final List getHistoryCache() {
        if (this.historyCache == null) {
            String saved = AppContext.getString("HISTORY_LIST", "");
            List parsed = null;
            String json;
            // Blank or whitespace-only saved text counts as no history, so an empty list is used
            // without parsing.
            if (StringsKt.isBlank(StringsKt.trim(saved).toString())) {
                json = null;
            } else {
                json = saved;
            }

            ArrayList history;
            load:
            {
                if (json != null) {
                    try {
                        // A parse failure is printed and treated as empty history instead of being
                        // thrown.
                        parsed = (List) getSerializer().fromJson(json);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (parsed != null) {
                        // Copied into a mutable list so later add and remove calls do not hit an
                        // immutable parsed list.
                        history = (ArrayList) CollectionsKt.toMutableList((Collection) parsed);
                        break load;
                    }
                }

                history = new ArrayList();
            }

            this.historyCache = history;
        }

        ArrayList historyCache = this.historyCache;
        if (historyCache == null) {
            historyCache = new ArrayList();
        }

        return historyCache;
    }

    /**
     * True if any favorite has exactly this audioName; null names match only other null names.
     */
    public final boolean containsName(String audioName) {
        Intrinsics.checkNotNullParameter(audioName, "audioName");
        Iterable favorites = this.getFavorCache();
        Iterator iterator = favorites.iterator();

        Object found;
        while (true) {
            if (iterator.hasNext()) {
                found = iterator.next();
                if (!Intrinsics.areEqual(((AudioInfo) found).audioName, audioName)) {
                    continue;
                }
            } else {
                found = null;
            }

            return found != null;
        }
    }

    /**
     * Matches by remix names, used for audio whose type is not 0.
     */
    public final boolean containsAudio(AudioInfo audio) {
        String remixNames = audio.getRemixNames();

        Iterable favorites = this.getFavorCache();
        Iterator iterator = favorites.iterator();

        Object found;
        while (true) {
            if (iterator.hasNext()) {
                found = iterator.next();
                if (!Intrinsics.areEqual(((AudioInfo) found).getRemixNames(), remixNames)) {
                    continue;
                }
            } else {
                found = null;
            }

            return found != null;
        }
    }

    /**
     * Adds or removes the audio depending on whether it is already a favorite. Type 0 is keyed by
     * name and other types by remix names, so adding and removing must use the same key.
     */
    public final void toggleFavorite(AudioInfo audio) {
        int type = audio.audioType;
        boolean isFavorite;
        if (type == 0) {
            isFavorite = this.containsName(audio.audioName);
        } else {
            isFavorite = this.containsAudio(audio);
        }

        ArrayList favorites = this.getFavorCache();
        if (isFavorite) {
            if (type == 0) {
                Function1 matcher = new AudioMatchFunction(audio, 0);
                favorites.removeIf(new AudioFilterPredicate(0, matcher));
            } else {
                Function1 matcher = new AudioMatchFunction(audio, 1);
                favorites.removeIf(new AudioFilterPredicate(1, matcher));
            }
        } else {
            // New favorites go first, so the list runs from newest to oldest.
            favorites.add(0, AudioInfo.withSubGroup(audio, "Favorites", 8189));
            String event;
            Function1 params;
            if (type == 0) {
                params = new AudioMatchFunction(audio, 2);
                event = "music_favorite";
            } else {
                params = new AudioMatchFunction(audio, 3);
                event = "music_whitefavorite";
            }

            Analytics.pointFirebase(event, params);
        }

        // Runs on every toggle and is never cancelled, unlike the export job below.
        TextBindingAdapter.launch((CoroutineScope) this.scope.getValue(), null, 0, new AudioFavoriteToggle(audio, isFavorite, (Continuation) null), 3);
        Job job = this.favorJob;
        if (job != null) {
            // Cancels any save still running so that only the latest list state gets written.
            job.cancel(null);
        }

        this.favorJob = TextBindingAdapter.launch((CoroutineScope) this.scope.getValue(), Dispatchers.getIO(), 0, new FavorListExporter(this, (Continuation) null), 2);
    }

    /**
     * Reads FAVOR_LIST and always sets favorCache, to an empty list when the text is blank or
     * cannot be parsed.
     */
    public final void loadFavorites() {
        String saved = AppContext.getString("FAVOR_LIST", "");
        List parsed = null;
        String json;
        if (StringsKt.isBlank(StringsKt.trim(saved).toString())) {
            json = null;
        } else {
            json = saved;
        }

        ArrayList favorites;
        load:
        {
            if (json != null) {
                try {
                    parsed = (List) this.getSerializer().fromJson(json);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (parsed != null) {
                    // Copied into a mutable list because toggleFavorite changes it in place.
                    favorites = (ArrayList) CollectionsKt.toMutableList((Collection) parsed);
                    break load;
                }
            }

            favorites = new ArrayList();
        }

        this.favorCache = favorites;
    }
}
