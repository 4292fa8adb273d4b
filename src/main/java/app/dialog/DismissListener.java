/*
 * Shared dismiss handler whose action code decides what the stored target is cast to and how it is
 * torn down. Most cases cancel coroutine jobs that the owner started while showing, so that they
 * stop once the dialog closes. Cases 3 and 6 instead pass a result to a callback, and the default
 * finishes a FeedbackActivity. The action code and the target type must match at construction, or
 * the cast throws ClassCastException on dismiss.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.content.DialogInterface;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.FeedbackActivity;
import com.example.mysleep.view.ProgressImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import app.sleep.util.AppTask;

/**
 * 取消状态 监听器
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    /**
     * Selects the case in onDismiss: 0 PremiumRetainDialog, 1 TimerFragment, 2 RiskVipDialog, 3
     * SleepReminderDialog, 4 SubscribeDialog, 5 HomeScreen, 6 VipUnableDialog, anything else
     * FeedbackActivity.
     */
    public final int action;
    public final Object target;

    public DismissListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.action;
        Object target = this.target;
        switch (i) {
            case 0:
                PremiumRetainDialog premiumRetainDialog = (PremiumRetainDialog) target;
                Intrinsics.checkNotNullParameter(premiumRetainDialog, "this$0");

                Job job = premiumRetainDialog.retainJob;
                if (job != null) {
                    job.cancel(null);
                }

                // Clearing the field after cancelling shows that no retain job is running; when
                // the dialog was opened on exit, the host activity is finished as well.
                premiumRetainDialog.retainJob = null;
                if (premiumRetainDialog.isFromExit) {
                    premiumRetainDialog.activity.finish();
                }
                return;
            case 1:
                TimerFragment timerFragment = (TimerFragment) target;
                int state = TimerFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(timerFragment, "this$0");

                ProgressImageView timerView = (ProgressImageView) timerFragment.findViewById(R.id.iv_timer);
                if (timerView != null) {

                    ValueAnimator animator = timerView.getAnimator();

                    // The animator is cancelled and reset to zero progress and zero duration, so
                    // the timer image goes back to empty instead of stopping part-way.
                    animator.cancel();
                    timerView.setProgress(0.0F);
                    animator.setFloatValues(0.0f);
                    animator.setDuration(0L);
                }

                Job job2 = timerFragment.updateJob;
                if (job2 != null) {
                    job2.cancel(null);
                }

                return;
            case 2:
                RiskVipDialog premiumDialog = (RiskVipDialog) target;
                boolean state2 = RiskVipDialog.firstShow;
                Intrinsics.checkNotNullParameter(premiumDialog, "this$0");

                // All three jobs started in RiskVipDialog.show are cancelled here because they run
                // in the activity's lifecycle scope and would otherwise keep running after the
                // dialog closes.
                Job job3 = premiumDialog.firstJob;
                if (job3 != null) {
                    job3.cancel(null);
                }

                Job job4 = premiumDialog.secondJob;
                if (job4 != null) {
                    job4.cancel(null);
                }

                Job job5 = premiumDialog.thirdJob;
                if (job5 != null) {
                    job5.cancel(null);
                }

                return;
            case 3:
                SleepReminderDialog sleepReminderDialog = (SleepReminderDialog) target;
                AppTask appTask = SleepReminderDialog.Companion;
                Intrinsics.checkNotNullParameter(sleepReminderDialog, "this$0");

                Function0 onConfirm = sleepReminderDialog.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke();
                }

                // onConfirm is cleared after it runs, so a second dismiss of the same dialog does
                // not fire it again.
                sleepReminderDialog.onConfirm = null;
                return;
            case 4:
                SubscribeDialog subscribeDialog = (SubscribeDialog) target;
                int defaultTheme = SubscribeDialog.DEFAULT_THEME;
                Intrinsics.checkNotNullParameter(subscribeDialog, "this$0");

                Job job11 = subscribeDialog.showJob;
                if (job11 != null) {
                    job11.cancel(null);
                }

                // Nulled after cancelling so the field no longer refers to a finished job.
                subscribeDialog.showJob = null;
                return;
            case 5:
                HomeScreen homeScreen = (HomeScreen) target;
                int selectedTab = HomeScreen.DEFAULT_TIMEOUT_FLAGS;
                Intrinsics.checkNotNullParameter(homeScreen, "this$0");

                if (homeScreen.loadJob != null) {
                    homeScreen.loadJob.cancel(null);
                }

                if (homeScreen.animationJob != null) {
                    homeScreen.animationJob.cancel(null);
                }
                return;
            case 6:
                VipUnableDialog vipUnableDialog = (VipUnableDialog) target;
                int flags = VipUnableDialog.FLAG_NONE;
                Intrinsics.checkNotNullParameter(vipUnableDialog, "this$0");

                Function1 onDismissCallback = vipUnableDialog.onDismissCallback;
                if (onDismissCallback != null) {
                    // Passes the dialog's isShown flag to the listener as a Boolean.
                    onDismissCallback.invoke(Boolean.valueOf(vipUnableDialog.isShown));
                }
                return;
            default:
                ((FeedbackActivity) target).finish();
                return;
        }
    }
}
