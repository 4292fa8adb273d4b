/*
 * Gives the same result shape from the boolean isOffloadedPlaybackSupported. False yields h_2.d.
 * True builds through g_2 with a set to true and c from speedChangeSupported, leaving b unset.
 */
package app.audio;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

import app.audio.g_2;
import app.audio.h_2;

public abstract class OffloadSupportLegacy {
    public static h_2 getOffloadSupport(AudioFormat format, AudioAttributes audioAttributes, boolean speedChangeSupported) {
        if (!AudioManager.isOffloadedPlaybackSupported(format, audioAttributes)) {
            return h_2.d;
        }
        g_2 builder = new g_2();
        builder.a = true;
        builder.c = speedChangeSupported;
        return builder.a();
    }
}
