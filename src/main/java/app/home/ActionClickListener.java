/*
 * Handles clicks for several controls of an AnalyzeFragment. The int given at construction picks
 * the action, so one class serves every button. Each branch first checks that the fragment is
 * non-null. It then works only through the fragment's state: its player fragment, its list of
 * sleep days and per-day score views, its view binding and its host activity. The actions are
 * hiding status views, scrolling to the top, jumping to the newest day, opening the calendar, and
 * sending the user to the premium or login screen.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import analytics.Analytics;
import app.auth.AuthInfo;
import app.auth.AuthManager;
import androidx.fragment.app.FragmentActivity;
import app.sleep2.DateScore;
import app.databinding.ReportFragmentBinding;
import app.noise.DelayedHideRunnable;
import ui.activity.BaseActivity;
import kotlin.collections.CollectionsKt;
import com.example.mysleep.bean.SleepData;
import com.example.mysleep.ui.CalendarActivity;
import com.example.mysleep.ui.LoginActivity;
import com.example.mysleep.ui.premium.PremiumActivity;
import app.folder.FolderItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.premium.PremiumManager;

import java.util.Collection;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Types 0 to 2 hide status views, 3 scrolls to the top, 4 jumps
     * to the last day and 5 opens the calendar. Any other value runs the premium and sign-in path.
     */
    public final int type;
    public final AnalyzeFragment fragment;

    public ActionClickListener(AnalyzeFragment analyzeFragment, int i) {
        this.type = i;
        this.fragment = analyzeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = AnalyzeFragment.REQUEST_CODE_UNUSED;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.hideStatusViews();
                return;
            case 1:
                int i2 = AnalyzeFragment.REQUEST_CODE_UNUSED;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.hideStatusViews();
                return;
            case 2:
                int i3 = AnalyzeFragment.REQUEST_CODE_UNUSED;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.hideStatusViews();
                return;
            case 3:
                int i4 = AnalyzeFragment.REQUEST_CODE_UNUSED;
                AnalyzeFragment analyzeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(analyzeFragment, "this$0");
                // The analytics event is logged even when there is no player fragment to scroll.
                Analytics.logEvent("sleep_analysis_top_button_click", null);
                SleepDataFragment sleepDataFragment = analyzeFragment.playerFragment;
                if (sleepDataFragment != null) {
                    sleepDataFragment.scrollToTop();
                    return;
                }
                return;
            case 4:
                int i5 = AnalyzeFragment.REQUEST_CODE_UNUSED;
                AnalyzeFragment analyzeFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(analyzeFragment2, "this$0");
                // With no sleep days there is no last page, so the whole jump is skipped; size() -
                // 1 would otherwise be -1. With three days the pager goes to page 2, and the false
                // argument turns off the smooth scroll.
                if (!((Collection) analyzeFragment2.sleepDays).isEmpty()) {
                    ReportFragmentBinding binding = (ReportFragmentBinding) analyzeFragment2.getBinding();
                    binding.viewPager.setCurrentItem(analyzeFragment2.sleepDays.size() - 1, false);
                    // Every score view in soundLists gets the same name, that of the last day. So
                    // all of them mark the newest day as the checked one.
                    for (DateScore dateScore : analyzeFragment2.soundLists) {
                        FolderItem lastItem = (FolderItem) CollectionsKt.lastOrNull(analyzeFragment2.sleepDays);
                        dateScore.updateChecked(lastItem != null ? lastItem.name : null);
                    }
                }
                return;
            case 5:
                int i6 = AnalyzeFragment.REQUEST_CODE_UNUSED;
                AnalyzeFragment analyzeFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(analyzeFragment3, "this$0");
                FragmentActivity activity = analyzeFragment3.getActivity();
                // The calendar opens only from a BaseActivity host. Any other host, or a detached
                // fragment whose getActivity is null, makes the click do nothing.
                BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                if (baseActivity != null) {
                    Intent intent = new Intent(baseActivity, CalendarActivity.class);
                    Bundle bundle = new Bundle();
                    SleepDataFragment sleepDataFragment2 = analyzeFragment3.playerFragment;
                    if (sleepDataFragment2 != null) {
                        SleepData sleepData = sleepDataFragment2.sleepData;
                        // The begin time of the shown sleep record goes in only when both the
                        // player fragment and its data exist. Otherwise an empty bundle is still
                        // sent under PARAM_BUNDLE.
                        if (sleepData != null) {
                            bundle.putLong("curSleepData", sleepData.getBeginTime());
                        }
                    }
                    intent.putExtra("PARAM_BUNDLE", bundle);
                    // Started for a result with request code 1003 on the activity, not the
                    // fragment, so the result reaches the activity's onActivityResult.
                    baseActivity.startActivityForResult(intent, 1003);
                    return;
                }
                return;
            default:
                int i7 = AnalyzeFragment.REQUEST_CODE_UNUSED;
                AnalyzeFragment analyzeFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(analyzeFragment4, "this$0");
                // Non-premium users are sent to the premium screen with the source "synanalysis".
                // A premium user is sent to login unless the most recent replayed auth value says
                // signed in, so having no replayed value counts as signed out. In every case a
                // hide runnable is posted on swStatus two seconds later.
                if (!PremiumManager.isPremium()) {
                    int i8 = PremiumActivity.DEFAULT_INT;
                    PremiumManager.openPremium(analyzeFragment4.requireContext(), "synanalysis", 3);
                } else {
                    AuthInfo authInfo = (AuthInfo) CollectionsKt.lastOrNull(AuthManager.DISPATCHER.getReplayCache());
                    if (!(authInfo != null && authInfo.isSignIn)) {
                        LoginActivity.Companion.start(analyzeFragment4.requireContext(), "analysis");
                    }
                }
                ((ReportFragmentBinding) analyzeFragment4.getBinding()).swStatus.postDelayed(new DelayedHideRunnable(analyzeFragment4, 5), 2000L);
                return;
        }
    }
}
