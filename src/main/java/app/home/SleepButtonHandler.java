/*
 * Handles two kinds of callbacks for an AnalyzeFragment, chosen by kind at construction. Kinds 0
 * and 1 treat the argument as a Bundle and store the fragment's selected page under "day". Any
 * other kind treats it as a clicked view id from the report guide. The OK button logs an analytics
 * event, sets the sleep record tag and routes through the host BaseActivity, then, like the cancel
 * button, dismisses the guide and shows or hides the demo report according to layoutGuide's
 * visibility.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import analytics.Analytics;
import ui.activity.BaseActivity;
import app.databinding.ReportFragmentBinding;
import app.sleep.nav.PremiumHelper;
import app.view.animation.AlarmScreenTarget;
import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.MainActivity;
import com.example.mysleep.ui.sleep.SleepRecordActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SleepButtonHandler extends Lambda implements Function1 {
    /**
     * 0 and 1 select the Bundle path in invoke; every other value selects the click path.
     */
    public final int kind;
    public final AnalyzeFragment fragment;

    public SleepButtonHandler(AnalyzeFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Reads selectedPage at call time, so the stored string reflects the page current when the
     * callback fires; page 2 becomes "2".
     */
    public final void putDay(Bundle pointFirebase) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(pointFirebase, "$this$pointFirebase");
                pointFirebase.putString("day", String.valueOf(this.fragment.selectedPage));
                break;
            default:
                Intrinsics.checkNotNullParameter(pointFirebase, "$this$pointFirebase");
                pointFirebase.putString("day", String.valueOf(this.fragment.selectedPage));
                break;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                putDay((Bundle) p1);
                return Unit.INSTANCE;
            case 1:
                putDay((Bundle) p1);
                return Unit.INSTANCE;
            default:
                // The click path requires a Number argument; ids other than btn_ok and btn_cancel
                // return without touching the guide.
                int i = ((Number) p1).intValue();
                if ((i == R.id.btn_ok)) {
                    AnalyzeFragment analyzeFragment = this.fragment;
                    FragmentActivity activity = analyzeFragment.getActivity();
                    BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                    // Without a BaseActivity host the OK click returns here, so the analytics
                    // event, the routing and the guide dismissal below are all skipped.
                    if (baseActivity == null) {
                        return Unit.INSTANCE;
                    }
                    Analytics.logEvent("track_sleeptrack_button_click", PlaybackParametersSnapshot.SLEEP_TRACK_RECORD);
                    // Static field, written before routeSleepScreen is called, so it is already
                    // set when routing starts.
                    SleepRecordActivity.tag = "sleepfirst";
                    PremiumHelper.routeSleepScreen(baseActivity, 0);
                } else if ((i != R.id.btn_cancel)) {
                    return Unit.INSTANCE;
                }

                // Dismiss the guide, then show or hide the demo report depending on the guide layout's visibility
                MainActivity mainActivity = null;
                int requestCode = AnalyzeFragment.REQUEST_CODE_UNUSED;
                AnalyzeFragment analyzeFragment = this.fragment;
                ((ReportFragmentBinding) analyzeFragment.getBinding()).includeReportGuide.indicator.unbind();
                AnalyzeFragment analyzeFragment2 = this.fragment;
                View include_report_guide = ((ReportFragmentBinding) analyzeFragment2.getBinding()).includeReportGuide.container;
                Intrinsics.checkNotNullExpressionValue(include_report_guide, "layoutRoot");
                include_report_guide.setVisibility(View.GONE);
                AnalyzeFragment context = this.fragment;
                View responses = ((ReportFragmentBinding) context.getBinding()).layoutGuide;
                Intrinsics.checkNotNullExpressionValue(responses, "layoutGuide");
                // Decides which demo-report call follows: VISIBLE gives showDemoReport, GONE or
                // INVISIBLE gives hideDemoReport.
                boolean equals = responses.getVisibility() == View.VISIBLE;
                AnalyzeFragment anaytics = this.fragment;
                FragmentActivity hostActivity = anaytics.getActivity();

                if (equals) {
                    // If the host is not a MainActivity, neither demo-report call is made and the
                    // click still returns Unit.
                    if (hostActivity instanceof MainActivity) {
                        mainActivity = (MainActivity) hostActivity;
                    }

                    if (mainActivity != null) {
                       mainActivity.showDemoReport();
                    }
                } else {
                    if (hostActivity instanceof MainActivity) {
                        mainActivity = (MainActivity) hostActivity;
                    }

                    if (mainActivity != null) {
                        mainActivity.hideDemoReport();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
