/*
 * MediaPlayer prepared listener whose target is either a file path string or a GuideActivity, as
 * picked by type. For types 0 to 2, it clears the NEVER_PLAY_SLEEP_AUDIO user flag unless the path
 * contains a fixed digit string, then starts playback. The three branches behave the same. For any
 * other type, it starts the guide's background music only while the activity is resumed.
 */
package app.home;

import android.media.MediaPlayer;
import android.util.Log;

import com.example.mysleep.ui.guide.GuideActivity;
import com.example.mysleep.ui.premium.UnsubscribeActivity;
import guide.GuideChartFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MusicPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int type;
    public final Object target;

    public MusicPreparedListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        boolean isAtLeast;
        switch (this.type) {
            case 0:
                // For types 0 to 2 the target must be a String, or this cast throws
                // ClassCastException.
                String str = (String) this.target;
                int i = AnalyzeFragment.REQUEST_CODE_UNUSED;
                Intrinsics.checkNotNullParameter(str, "$targetPath");
                // Paths that contain that digit string leave the flag as it was. Every other path
                // sets the flag to false before the sound starts.
                if (!StringsKt.contains((CharSequence) str, (CharSequence) "1716647400000", false)) {
                    AppContext.putUserBoolean("NEVER_PLAY_SLEEP_AUDIO", false);
                }
                mediaPlayer.start();
                return;
            case 1:
                String str2 = (String) this.target;
                int i2 = GuideChartFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(str2, "$targetPath");
                if (!StringsKt.contains((CharSequence) str2, (CharSequence) "1716647400000", false)) {
                    AppContext.putUserBoolean("NEVER_PLAY_SLEEP_AUDIO", false);
                }
                mediaPlayer.start();
                return;
            case 2:
                String str3 = (String) this.target;
                int i3 = UnsubscribeActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(str3, "$targetPath");
                if (!StringsKt.contains((CharSequence) str3, (CharSequence) "1716647400000", false)) {
                    AppContext.putUserBoolean("NEVER_PLAY_SLEEP_AUDIO", false);
                }
                mediaPlayer.start();
                return;
            default:
                GuideActivity guideActivity = (GuideActivity) this.target;
                int i4 = GuideActivity.startIndex;
                Intrinsics.checkNotNullParameter(guideActivity, "this$0");
                Log.i("GuideActivity", "startBackgroundMusic: prepared");
                // If preparation finishes after the activity has left RESUMED, the player stays
                // prepared but silent.
                isAtLeast = guideActivity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED);
                if (isAtLeast) {
                    mediaPlayer.start();
                    return;
                }
                return;
        }
    }
}
