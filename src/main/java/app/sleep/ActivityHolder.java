/*
 * Turns each volume reading into UI work: onDecibel launches a new AmbientNoiseCoroutine in the
 * activity's lifecycle scope, so pending updates end when that scope is cancelled with the
 * activity.
 */
package app.sleep;

import androidx.lifecycle.LifecycleOwnerKt;

import com.example.mysleep.ui.sleep.SleepRecordActivity;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActivityHolder {
    public final SleepRecordActivity activity;

    public ActivityHolder(SleepRecordActivity activity) {
        this.activity = activity;
    }

    /** DecibelReceiver's callback: shows the measured volume on the record screen. */
    public final void onDecibel(int volume) {
        // A fresh coroutine is built per reading and given no extra context, so it runs on the
        // scope's own dispatcher.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AmbientNoiseCoroutine(volume, activity, null));
    }
}
