/*
 * Runs one of two no-argument actions on an AnalyzeFragment, chosen by index. Index 0 launches the
 * sleep page loader in the fragment's lifecycle scope. Any other index logs the report page view,
 * sets the sync prompt's visibility, launches the title highlight job and may show the demo report
 * while the guide overlay is up.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.account.AccountConfig;
import analytics.Analytics;
import app.billing.PremiumManager;
import kotlin.Lazy;
import kotlin.Unit;
import app.databinding.ReportFragmentBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.lang.TextBindingAdapter;
import app.sleep.util.NavigationHelper;
import app.sleep2.DateScore;
import androidx.lifecycle.LifecycleOwnerKt;
import app.sync.SyncConfig;
import com.example.mysleep.ui.MainActivity;

import java.util.List;

public final class SleepAnalysisLambda extends Lambda implements Function0 {
    public final int index;
    public final AnalyzeFragment fragment;

    public SleepAnalysisLambda(AnalyzeFragment analyzeFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = analyzeFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        AnalyzeFragment analyzeFragment = this.fragment;
        switch (i) {
            case 0:
                TextBindingAdapter.launch$default(LifecycleOwnerKt.getLifecycleScope(analyzeFragment), null, 0, new SleepPageLoader(analyzeFragment, null), 3);
                return unit;
            default:
                // Page-view events are logged only while the fragment's playing flag is set; an
                // empty soundLists logs the no-record event instead.
                if (analyzeFragment.playing) {
                    if (analyzeFragment.soundLists.isEmpty()) {
                        Analytics.logEvent("sleep_analysisnorecord_page_show", null);
                    } else {
                        // selectedPage is set to the folder count summed over all DateScores
                        // before the day-page event is logged. Example: two entries with 3 and 2
                        // folders give 5.
                        int i2 = 0;
                        for (DateScore dateScore : (List<DateScore>) analyzeFragment.soundLists) {
                            i2 += dateScore.countFolders();
                        }
                        analyzeFragment.selectedPage = i2;
                        Analytics.logEvent("sleep_analysisday_page_show", new SleepButtonHandler(analyzeFragment, 1));
                    }
                }
                View layoutSync = ((ReportFragmentBinding) analyzeFragment.getBinding()).layoutSync;
                Intrinsics.checkNotNullExpressionValue(layoutSync, "layoutSync");
                Lazy accountInstance = AccountConfig.instance;
                // The sync layout is hidden only for premium users whose sync is disabled; every
                // non-premium user sees it. 0 and 8 are View.VISIBLE and View.GONE.
                boolean showSync;
                if (PremiumManager.isPremium()) {
                    Lazy syncInstance = SyncConfig.instance;
                    showSync = !NavigationHelper.isSyncDisabled();
                } else {
                    showSync = true;
                }
                layoutSync.setVisibility(showSync ? 0 : 8);
                TextBindingAdapter.launch$default(LifecycleOwnerKt.getLifecycleScope(analyzeFragment), null, 0, new HighlightTitleJob(analyzeFragment, null), 3);
                View layoutLoading = ((ReportFragmentBinding) analyzeFragment.getBinding()).layoutLoading;
                Intrinsics.checkNotNullExpressionValue(layoutLoading, "layoutLoading");
                // The demo report opens only when loading is not visible, the guide layout is
                // visible, neither the guide's included root nor the function description is
                // visible, and the host is MainActivity. A check of getVisibility() != 0 accepts
                // both INVISIBLE and GONE.
                if (layoutLoading.getVisibility() != 0) {
                    View layoutGuide = ((ReportFragmentBinding) analyzeFragment.getBinding()).layoutGuide;
                    Intrinsics.checkNotNullExpressionValue(layoutGuide, "layoutGuide");
                    if (layoutGuide.getVisibility() == 0) {
                        View rootLayout = ((ReportFragmentBinding) analyzeFragment.getBinding()).includeReportGuide.rootLayout;
                        Intrinsics.checkNotNullExpressionValue(rootLayout, "layoutRoot");
                        if (rootLayout.getVisibility() != 0) {
                            View root = ((ReportFragmentBinding) analyzeFragment.getBinding()).includeFunctionDesc.getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            if (root.getVisibility() != 0) {
                                FragmentActivity activity = analyzeFragment.getActivity();
                                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                                if (mainActivity != null) {
                                    mainActivity.showDemoReport();
                                }
                            }
                        }
                    }
                }
                return unit;
        }
    }
}
