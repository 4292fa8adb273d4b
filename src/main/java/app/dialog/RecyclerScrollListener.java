/*
 * Scroll listener shared by two screens, with the screen chosen by the constructor used. For
 * RiskVipDialog it scales and fades each row by how near its top lies to the list's top edge
 * within a 36 dp band. It also records the row spacing on the dialog. When scrolling stops, it
 * plays the Lottie animations of rows in that band and pauses the others. For SleepDataFragment it
 * sums the vertical scroll, fades the parent AnalyzeFragment's Lottie view over the first 100 px,
 * and shows the scroll-to-top button past half the pager height.
 */
package app.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bestsleeptrack.clockapp.R;
import com.youth.banner.util.BannerUtils;

import app.databinding.ReportFragmentBinding;
import app.home.AnalyzeFragment;
import app.home.SleepDataFragment;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;

public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final int mode;
    public final Object host;
    /**
     * In mode 0 this is a fixed band of 36 dp in pixels. In mode 1 it starts at 0 and holds the
     * running sum of dy, which can go negative.
     */
    public int threshold;

    public RecyclerScrollListener(RiskVipDialog counterFragment) {
        this.mode = 0;
        this.host = counterFragment;
        this.threshold = BannerUtils.dp2px(36.0f);
    }

    public RecyclerScrollListener(SleepDataFragment sleepDataFragment) {
        this.mode = 1;
        this.host = sleepDataFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        int r = this.mode;
        Object obj = this.host;
        switch (r) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so animations change only once the list has
                // settled.
                if (i == 0) {
                    int childCount = recyclerView.getChildCount();
                    for (int i2 = 0; i2 < childCount; i2++) {
                        View childAt = recyclerView.getChildAt(i2);
                        ViewGroup viewGroup = childAt instanceof ViewGroup ? (ViewGroup) childAt : null;
                        if (viewGroup != null) {
                            int childCount2 = viewGroup.getChildCount();
                            for (int i3 = 0; i3 < childCount2; i3++) {
                                int i4 = this.threshold;
                                int top = viewGroup.getTop();
                                // The test uses the row's top rather than the child's, so every
                                // Lottie child of a row is played or paused together.
                                if (top >= 0 && top <= i4) {
                                    View childAt2 = viewGroup.getChildAt(i3);
                                    LottieAnimationView lottieAnimationView = childAt2 instanceof LottieAnimationView ? (LottieAnimationView) childAt2 : null;
                                    if (lottieAnimationView != null) {
                                        lottieAnimationView.playAnimation();
                                    }
                                } else {
                                    View childAt3 = viewGroup.getChildAt(i3);
                                    LottieAnimationView lottieAnimationView2 = childAt3 instanceof LottieAnimationView ? (LottieAnimationView) childAt3 : null;
                                    if (lottieAnimationView2 != null) {
                                        lottieAnimationView2.pauseAnimation();
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // 1 is SCROLL_STATE_DRAGGING; while the pending flag stays set, the idle branch
                // below does nothing.
                if (i == 1) {
                    ((SleepDataFragment) obj).setPendingScrollReset(true);
                }
                if (i == 0) {
                    SleepDataFragment sleepDataFragment = (SleepDataFragment) obj;
                    if (!sleepDataFragment.getPendingScrollReset()) {
                        sleepDataFragment.isAtLastItem();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        int i3 = this.mode;
        Object obj = this.host;
        switch (i3) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                RiskVipDialog counterFragment = (RiskVipDialog) obj;
                int childCount = recyclerView.getChildCount();
                IntProgression topRange = new IntRange(0, this.threshold);
                IntProgression aboveRange = new IntRange(-this.threshold, 0);
                try {
                    // Stores the gap between the first two rows' tops on the dialog. With fewer
                    // than two rows, getChildAt returns null, the exception is swallowed, and the
                    // previous value stays.
                    counterFragment.state = Math.abs(recyclerView.getChildAt(0).getTop() - recyclerView.getChildAt(1).getTop());
                } catch (Exception unused) {
                }
                float f = 1.0f;
                int i4 = 0;
                for (int i5 = 0; i5 < childCount; i5++) {
                    View childAt3 = recyclerView.getChildAt(i5);
                    int top = childAt3.getTop();
                    // A row with its top in [0, threshold] gets f = top / threshold and restarts
                    // the fade count. With a band of 108 px, a row at 54 px gives f = 0.5 and a
                    // scale of 0.8; a row at exactly 0 stays full size.
                    if (top <= topRange.getLast() && topRange.getFirst() <= top) {
                        f = ((float) top - topRange.getFirst()) / this.threshold;
                        i4 = 0;
                    } else {
                        // A row up to one band above the edge gets f = -top / threshold, so a row
                        // at -54 px in a 108 px band also scales to 0.8. This branch leaves the
                        // fade count unchanged.
                        if (top <= aboveRange.getLast() && aboveRange.getFirst() <= top) {
                            f = 1.0f - ((float) top - aboveRange.getFirst()) / this.threshold;
                        } else {
                            // Any other row adds one step after the last in-band row and scales to
                            // 0.6. Alpha drops 0.3 per step, so the second such row shows at 0.4.
                            i4++;
                            f = 1.0f;
                        }
                    }
                    float f2 = 1.0f - (f * 0.4f);
                    float f3 = 1.0f - (i4 * 0.3f);
                    ViewGroup viewGroup = childAt3 instanceof ViewGroup ? (ViewGroup) childAt3 : null;
                    if (viewGroup != null) {
                        int childCount2 = viewGroup.getChildCount();
                        for (int i6 = 0; i6 < childCount2; i6++) {
                            View childAt4 = viewGroup.getChildAt(i6);
                            if (childAt4 != null) {
                                // The Lottie view scales about its centre, while other children
                                // scale from their left edge. All of them scale about their
                                // vertical middle, and copying scaleX into scaleY keeps their
                                // proportions.
                                childAt4.setPivotX(childAt4.getId() == R.id.lottie_view ? childAt4.getWidth() / 2.0f : 0.0f);
                                childAt4.setPivotY(childAt4.getHeight() / 2.0f);
                                childAt4.setScaleX(f2);
                                childAt4.setScaleY(childAt4.getScaleX());
                                childAt4.setAlpha(f3);
                            }
                        }
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                SleepDataFragment sleepDataFragment = (SleepDataFragment) obj;
                // RecyclerView reports only the change on each callback, so summing dy tracks the
                // offset since listening began.
                int i7 = this.threshold + i2;
                this.threshold = i7;
                Fragment parentFragment = sleepDataFragment.getParentFragment();
                AnalyzeFragment analyzeFragment = parentFragment instanceof AnalyzeFragment ? (AnalyzeFragment) parentFragment : null;
                if (analyzeFragment != null) {
                    View layoutGuide = ((ReportFragmentBinding) analyzeFragment.getBinding()).layoutGuide;
                    Intrinsics.checkNotNullExpressionValue(layoutGuide, "layoutGuide");
                    if (layoutGuide.getVisibility() == 0) {
                        // Runs only while layoutGuide is visible. Between 1 and 99 px the alpha
                        // falls linearly, so 40 px gives 0.6. At 100 px or more it is 0, and at 0
                        // or below it is 1; those two cases write only when the value differs.
                        if (i7 < 100 && 1 <= i7) {
                            ((ReportFragmentBinding) analyzeFragment.getBinding()).lottieView.setAlpha((float) (100 - i7) / 100);
                        } else if (i7 <= 0) {
                            float alpha = ((ReportFragmentBinding) analyzeFragment.getBinding()).lottieView.getAlpha();
                            if (alpha != 1.0f) {
                                ((ReportFragmentBinding) analyzeFragment.getBinding()).lottieView.setAlpha(1.0f);
                            }
                        } else {
                            float alpha2 = ((ReportFragmentBinding) analyzeFragment.getBinding()).lottieView.getAlpha();
                            if (alpha2 != 0.0f) {
                                ((ReportFragmentBinding) analyzeFragment.getBinding()).lottieView.setAlpha(0.0f);
                            }
                        }
                    }
                }
                Fragment parentFragment2 = sleepDataFragment.getParentFragment();
                AnalyzeFragment analyzeFragment2 = parentFragment2 instanceof AnalyzeFragment ? (AnalyzeFragment) parentFragment2 : null;
                if (analyzeFragment2 != null) {
                    int i8 = this.threshold;
                    // Shows the button once the offset exceeds half the pager's measured height,
                    // for example 601 against 1200 px. Visibility is written only on change, with
                    // 0 for VISIBLE and 8 for GONE.
                    boolean showScrollTop = ((ReportFragmentBinding) analyzeFragment2.getBinding()).viewPager.getMeasuredHeight() / 2 < i8;
                    View ivScrollTop = ((ReportFragmentBinding) analyzeFragment2.getBinding()).ivScrollTop;
                    Intrinsics.checkNotNullExpressionValue(ivScrollTop, "ivScrollTop");
                    if ((ivScrollTop.getVisibility() == 0) != showScrollTop) {
                        View ivScrollTop2 = ((ReportFragmentBinding) analyzeFragment2.getBinding()).ivScrollTop;
                        Intrinsics.checkNotNullExpressionValue(ivScrollTop2, "ivScrollTop");
                        ivScrollTop2.setVisibility(showScrollTop ? 0 : 8);
                    }
                }
                return;
        }
    }
}
