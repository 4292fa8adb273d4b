/*
 * Waits for SoundPool loads. Only when the loaded sample is the fragment's snored sound does it
 * mark the fragment ready and start playback.
 */
package guide;

import android.media.SoundPool;

import kotlin.jvm.internal.Intrinsics;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final GuideSoundFragment owner;

    public SoundLoadListener(GuideSoundFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        int state = GuideSoundFragment.DEFAULT_STATE;
        GuideSoundFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Completions for other sample ids are ignored, so playback waits for this one id.
        if (sampleId == fragment.snoredSoundId) {
            fragment.isReady = true;
            fragment.startPlayback();
        }
    }
}
