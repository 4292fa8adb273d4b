/*
 * Buffers classified sound clips for a recording session, together with its directory, its start
 * time, a placeholder SoundInfo summary and a free list of AudioClip objects. addClip copies the
 * samples into a clip, reusing one from the free list when possible, and appends it to clipBuffer.
 */
package app.noise;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import com.example.mysleep.bean.SoundInfo;
import com.example.mysleep.service.SleepService;

import java.io.File;
import java.util.ArrayList;

public final class ClipRecorder {
    public final Context context;
    public final File recordingDir;
    public final long startTime;
    public boolean loaded;
    public final ArrayList pendingClips;
    public final ArrayList clipBuffer;
    public final SoundInfo summary;
    public final ArrayList freeClips;

    public ClipRecorder(SleepService context, File recordingDir, long startTime) {
        this.context = context;
        this.recordingDir = recordingDir;
        this.startTime = startTime;
        this.pendingClips = new ArrayList();
        this.clipBuffer = new ArrayList();
        // The summary starts as an empty SoundInfo with id -1 and empty lists.
        this.summary = new SoundInfo(-1, "", 0L, "", 0, CollectionsKt.emptyList(), CollectionsKt.emptyList());
        this.freeClips = new ArrayList();
    }

    public static boolean isIgnoredCategory(int soundType, boolean isSnoring) {
        // Types -1, 6 and 8 are always ignored; type 3 is ignored only when isSnoring is true.
        return soundType == -1 || soundType == 6 || soundType == 8 || (isSnoring && soundType == 3);
    }

    public final void addClip(float peakLevel, float confidence, int id, String name, short[] clip) {
        // a clip object from the free list is reused when one is left
        AudioClip audioClip = (AudioClip) CollectionsKt.removeLastOrNull(freeClips);
        if (audioClip != null) {
            audioClip.id = id;
            audioClip.name = name;
            audioClip.peakLevel = peakLevel;
            audioClip.confidence = confidence;
            // The samples are cloned so later writes to the caller's array do not change the
            // buffered clip.
            short[] copy = clip.clone();
            audioClip.clip = copy;
        } else {
            short[] copy = clip.clone();
            audioClip = new AudioClip(peakLevel, confidence, id, name, copy);
        }

        clipBuffer.add(audioClip);
    }
}
