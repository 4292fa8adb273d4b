/*
 * MediaPlayer error listener that stops playback in the target chosen by type: 0 the analysis
 * fragment, 1 the guide chart fragment, anything else the unsubscribe screen. These type numbers
 * differ from the completion listener's, where 1 means the guide activity.
 */
package app.home;

import android.media.MediaPlayer;

import com.example.mysleep.ui.premium.UnsubscribeActivity;
import guide.GuideChartFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MusicErrorListener implements MediaPlayer.OnErrorListener {
    public final int type;
    public final Object target;

    public MusicErrorListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        switch (this.type) {
            case 0:
                AnalyzeFragment analyzeFragment = (AnalyzeFragment) this.target;
                int i3 = AnalyzeFragment.REQUEST_CODE_UNUSED;
                Intrinsics.checkNotNullParameter(analyzeFragment, "this$0");
                analyzeFragment.stopSound();
                // Every branch returns false, meaning the error is not handled. MediaPlayer then
                // also calls the completion listener if one is set, so a stop method may run a
                // second time.
                return false;
            case 1:
                GuideChartFragment guideChartFragment = (GuideChartFragment) this.target;
                int i4 = GuideChartFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(guideChartFragment, "this$0");
                guideChartFragment.stopSound();
                return false;
            default:
                UnsubscribeActivity unsubscribeActivity = (UnsubscribeActivity) this.target;
                int i5 = UnsubscribeActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(unsubscribeActivity, "this$0");
                unsubscribeActivity.stopPreview();
                return false;
        }
    }
}
