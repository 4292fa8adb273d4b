/*
 * Implements a one-argument callback that fills an analytics Bundle with details of one audio
 * item: its title and detail, a stored account id (empty when unset), the given time converted to
 * whole seconds, and the player's current tag.
 */
package app.playback;

import android.os.Bundle;

import app.home.AppContext;

import com.example.common.bean.AudioInfo;
import com.example.mysleep.service.PlayerService;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FirebaseAudioBundleBuilder extends Lambda<Unit> implements Function1<Bundle, Unit> {

    /** Audio being tracked. */
    public final AudioInfo audio;
    /** Time in milliseconds, reported in seconds. */
    public final long timestampMs;

    public FirebaseAudioBundleBuilder(AudioInfo audio, long timestampMs) {
        super(1);
        this.audio = audio;
        this.timestampMs = timestampMs;
    }

    @Override
    public final Unit invoke(Bundle bundle) {
        Bundle it = bundle;
        it.putString("audio_name", audio.audioTitle);
        it.putString("group_id", audio.audioDetail);
        it.putString("user_name", AppContext.getString("GOOGLE_ID", ""));
        // TimeUnit conversion truncates, so 90500 ms is sent as "90", and the value is stored as a
        // string rather than a number.
        it.putString("user_time", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(timestampMs)));
        it.putString("location_name", PlayerService.currentTag);
        return Unit.INSTANCE;
    }
}
