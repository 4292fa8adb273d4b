/*
 * Keeps one shared, lazily created manager that holds in-memory lists of favorite and history
 * AudioInfo entries and answers membership questions about favorites. Each list is filled on first
 * access from a JSON string stored under its own key and decoded with a Moshi adapter for
 * List<AudioInfo>. Blank text or a decoding error yields an empty list. After loading, the getters
 * return the same cached list each time, so changes callers make to it are seen by later calls but
 * are not written back by the code here.
 */
package app.config;

import app.home.AppContext;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import kotlin.Lazy;
import kotlin.LazyKt;

import com.example.common.bean.AudioInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class FavoriteManager {

    public final Lazy scope;
    public final Lazy serializerLazy;
    public Job favorJob;
    public Job historyJob;
    /**
     * Holds the single instance returned by getInstance; Kotlin's default lazy creates it once,
     * under a lock, on first use.
     */
    public static final Lazy jsonLazy = LazyKt.lazy(FavoriteManager::new);
    public ArrayList favorCache;
    public ArrayList historyCache;

    public FavoriteManager() {
        this.scope = LazyKt.lazy(() -> CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getIO())));
        this.serializerLazy = LazyKt.lazy(() -> new Moshi.Builder().build().adapter(Types.newParameterizedType(List.class, AudioInfo.class)));
    }

    public static FavoriteManager getInstance() {
        return (FavoriteManager) jsonLazy.getValue();
    }

    public final JsonAdapter getSerializer() {
        return (JsonAdapter) this.serializerLazy.getValue();
    }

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
            // The stored string is trimmed before the blank check, so whitespace-only text such as
            // "   " is treated like no saved history and gives an empty list.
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
                        parsed = (List) getSerializer().fromJson(json);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // parsed stays null when decoding threw, so that case falls through to a new
                    // empty list.
                    if (parsed != null) {
                        // The decoded list is copied into a new ArrayList, the type the cache
                        // field holds.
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
     * Scans the favorites, loading them first if needed, for the first entry whose audioName
     * equals the argument; for example, with favorites named "rain" and "waves",
     * containsName("waves") skips the first, matches the second and returns true.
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
     * Works like containsName but compares getRemixNames of each favorite with that of the given
     * audio, which must be non-null because its remix names are read before the scan.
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

    public final void loadFavorites() {
        // Reads the saved favorites string, with an empty default when nothing is stored, and
        // always leaves favorCache non-null, holding either the decoded entries or an empty list.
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
                    favorites = (ArrayList) CollectionsKt.toMutableList((Collection) parsed);
                    break load;
                }
            }

            favorites = new ArrayList();
        }

        this.favorCache = favorites;
    }
}
