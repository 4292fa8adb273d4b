/*
 * One MediaPlayer completion listener shared by several screens; the type picks both the target's
 * class and the reaction. Types 0 and 2 stop the sound in the analysis or guide chart fragment.
 * Type 1 restarts the same player, so the guide's background track loops. Any other type stops the
 * unsubscribe screen's preview.
 */
package app.home;

import android.media.MediaPlayer;
import android.util.Log;

import com.example.mysleep.ui.guide.GuideActivity;
import com.example.mysleep.ui.premium.UnsubscribeActivity;
import guide.GuideChartFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MusicCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int type;
    /**
     * Must be of the class the type expects, or the cast in onCompletion throws
     * ClassCastException.
     */
    public final Object target;

    public MusicCompletionListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.type) {
            case 0:
                AnalyzeFragment analyzeFragment = (AnalyzeFragment) this.target;
                int i = AnalyzeFragment.REQUEST_CODE_UNUSED;
                Intrinsics.checkNotNullParameter(analyzeFragment, "this$0");
                analyzeFragment.stopSound();
                return;
            case 1:
                GuideActivity guideActivity = (GuideActivity) this.target;
                int i2 = GuideActivity.startIndex;
                Intrinsics.checkNotNullParameter(guideActivity, "this$0");
                Log.i("GuideActivity", "startBackgroundMusic: completion");
                // Starting again from the completed state replays the track from the beginning, so
                // it loops for as long as this listener stays attached.
                mediaPlayer.start();
                return;
            case 2:
                GuideChartFragment guideChartFragment = (GuideChartFragment) this.target;
                int i3 = GuideChartFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(guideChartFragment, "this$0");
                guideChartFragment.stopSound();
                return;
            default:
                UnsubscribeActivity unsubscribeActivity = (UnsubscribeActivity) this.target;
                int i4 = UnsubscribeActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(unsubscribeActivity, "this$0");
                unsubscribeActivity.stopPreview();
                return;
        }
    }
}
