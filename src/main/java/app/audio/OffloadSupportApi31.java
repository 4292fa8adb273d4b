/*
 * Turns the platform's offload support level for a format and attributes into an h_2. Level zero
 * yields h_2.d. Any other level builds the result through g_2 with a set to true, b from the rule
 * below, and c copied from speedChangeSupported.
 */
package app.audio;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

import app.audio.g_2;
import app.audio.h_2;
import androidx.media3.common.util.Util;

public abstract class OffloadSupportApi31 {
    public static h_2 getOffloadSupport(AudioFormat format, AudioAttributes audioAttributes, boolean speedChangeSupported) {
        int playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(format, audioAttributes);
        if (playbackOffloadSupport == 0) {
            return h_2.d;
        }
        g_2 builder = new g_2();
        // b is set only when Util.SDK_INT exceeds 32 and the platform reports 2, meaning gapless offload
        // is supported.
        boolean gaplessSupported = Util.SDK_INT > 32 && playbackOffloadSupport == 2;
        builder.a = true;
        builder.b = gaplessSupported;
        builder.c = speedChangeSupported;
        return builder.a();
    }
}
