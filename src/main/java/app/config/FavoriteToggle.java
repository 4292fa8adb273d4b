/*
 * Toggles an audio's favorite state. Membership is checked by name for type 0 and through
 * containsAudio for other types, and the cached list is edited in place. Adding an audio also logs
 * an analytics event. Every toggle then launches a coroutine for this item, followed by a fresh
 * export of the whole list on the IO dispatcher.
 */
package app.config;

import analytics.Analytics;
import adapters.TextBindingAdapter;

import com.example.common.bean.AudioInfo;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Adding or removing a favourite (moved out of FavoriteManager: its save step, FavorListExporter,
 * uploads the list for premium users through SleepDataSyncer, which is not in the
 * build yet).
 */
public final class FavoriteToggle {

    /**
     * Adds or removes the audio depending on whether it is already a favorite. Type 0 is keyed by
     * name and other types by remix names, so adding and removing must use the same key.
     */
    public static void toggleFavorite(FavoriteManager manager, AudioInfo audio) {
        int type = audio.audioType;
        boolean isFavorite;
        if (type == 0) {
            isFavorite = manager.containsName(audio.audioName);
        } else {
            isFavorite = manager.containsAudio(audio);
        }

        // The cache is changed directly, so the in-memory list already reflects the toggle before
        // either coroutine is launched.
        ArrayList favorites = manager.getFavorCache();
        if (isFavorite) {
            if (type == 0) {
                // Each predicate gets the same mode number as its matcher: 0 for type 0 and 1 for
                // other types. Modes 2 and 3 supply the event parameters.
                Function1 matcher = new AudioMatchFunction(audio, 0);
                favorites.removeIf(new AudioFilterPredicate(0, matcher));
            } else {
                Function1 matcher = new AudioMatchFunction(audio, 1);
                favorites.removeIf(new AudioFilterPredicate(1, matcher));
            }
        } else {
            // New favorites go first, so the list runs from newest to oldest.
            favorites.add(0, audio.withSubGroup("Favorites"));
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
        TextBindingAdapter.launch((CoroutineScope) manager.scope.getValue(), null, 0, (scope, cont) -> new AudioFavoriteToggle(audio, isFavorite).toggle((Continuation) cont), 3);
        Job job = manager.favorJob;
        if (job != null) {
            // Cancels any save still running so that only the latest list state gets written.
            job.cancel(null);
        }

        // The new job is stored in favorJob, so the next toggle can cancel it.
        manager.favorJob = TextBindingAdapter.launch((CoroutineScope) manager.scope.getValue(), Dispatchers.getIO(), 0, (scope, cont) -> new FavorListExporter(manager).export((Continuation) cont), 2);
    }

}
