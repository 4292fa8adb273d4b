/*
 * Volume listener for MainActivity that reacts only to a volume of exactly 0 by passing the
 * tips_no_volume text to the activity's loadUserData; any other volume is ignored.
 */
package app.task;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import audio.VolumeListener;

public final class VolumeWarningListener implements VolumeListener {
    public final MainActivity activity;

    public VolumeWarningListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onVolumeChanged(int volume) {
        int tab = MainActivity.pendingTab;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only 0 counts as silent; a volume of 1 already skips the warning.
        if (volume == 0) {
            String string = activity.getString(R.string.tips_no_volume);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            activity.loadUserData(string);
        }
    }
}
