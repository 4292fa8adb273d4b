package guide;

import android.media.SoundPool;

import kotlin.jvm.internal.Intrinsics;

/**
 * Playback waits for the snore sample only; completion of any other sample is ignored.
 */
public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final SleepFragment owner;

    public SoundLoadListener(SleepFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        int state = SleepFragment.DEFAULT_STATE;
        SleepFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The load status is not checked, so a failed load of this sample still starts playback.
        if (sampleId == fragment.snoredSoundId) {
            fragment.isReady = true;
            fragment.startPlayback();
        }
    }
}
