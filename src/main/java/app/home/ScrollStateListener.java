/*
 * One-shot scroll listener: when the list it watches comes to rest it plays a sound and then
 * removes itself, so the sound plays once per registration. Code 0 expects the fragment to be a
 * SleepDataFragment and plays through its AnalyzeFragment parent with the "record_chart" tag. Any
 * other code expects a GuideChartFragment and uses "chart". A fragment of the wrong class for its
 * code makes the cast fail at run time.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBindingFragment;
import app.databinding.RecyclerStateBinding;
import app.databinding.ScrollHeaderBaseBinding;
import guide.GuideChartFragment;
import app.sleep2.SleepSound;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {

    public final int type;

    public final BaseBindingFragment fragment;

    public final SleepSound sound;

    public ScrollStateListener(BaseBindingFragment baseBindingFragment, SleepSound sleepSound, int type) {
        this.type = type;
        this.fragment = baseBindingFragment;
        this.sound = sleepSound;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.type) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so dragging and settling are ignored and
                // the listener keeps waiting.
                if (newState == 0) {
                    Fragment parentFragment = ((SleepDataFragment) this.fragment).getParentFragment();
                    AnalyzeFragment analyzeFragment = parentFragment instanceof AnalyzeFragment ? (AnalyzeFragment) parentFragment : null;
                    // Without an AnalyzeFragment parent no sound plays, but the listener is still
                    // removed.
                    if (analyzeFragment != null) {
                        analyzeFragment.playSound(this.sound, "record_chart");
                    }
                    SleepDataFragment sleepDataFragment = (SleepDataFragment) this.fragment;
                    ((RecyclerStateBinding) sleepDataFragment.getBinding()).listView.removeOnScrollListener(this);
                    return;
                }
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                if (newState == 0) {
                    GuideChartFragment guideChartFragment = (GuideChartFragment) this.fragment;
                    guideChartFragment.playSound(this.sound, "chart");
                    ((ScrollHeaderBaseBinding) guideChartFragment.getBinding()).recyclerView.removeOnScrollListener(this);
                    return;
                }
                return;
        }
    }
}
