/*
 * Handles SleepReminderDialog clicks. Mode 0 turns the reminder option on, saves the wheel
 * positions as the reminder hour and minute, restarts the scheduling job and asks for notification
 * permission. Any other mode restarts the job and runs the dialog's onConfirm callback once. Both
 * paths replace the static SleepReminderWorker.reminderJob, which is state shared outside the
 * dialog.
 */
package app.dialog;

import android.view.View;

import app.actions2.ActionCallback;
import app.home.AppContext;
import app.sleep.util.NavigationHelper;
import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.wheel.WheelView;
import com.example.mysleep.work.SleepReminderWorker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import app.reminder.SleepReminderScheduler;
import kotlin.jvm.functions.Function0;

public final class SleepReminderClickListener implements View.OnClickListener {

    // 0 handles the confirm button, any other value the dismiss action
    public final int mode;
    public final SleepReminderDialog owner;

    public SleepReminderClickListener(SleepReminderDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        GlobalScope scope = GlobalScope.INSTANCE;
        switch (this.mode) {
            case 0: {
                SleepReminderDialog dialog = this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AppContext.putBoolean("OPTION_SLEEP_REMINDER", true);
                WheelView hourWheel = (WheelView) dialog.findViewById(R.id.wheel_hour);
                if (hourWheel != null) {
                    // The selected wheel position is stored directly as the value. If a wheel is
                    // missing, its stored value is left as it was.
                    AppContext.putInt(hourWheel.getSelectedPosition(), "SLEEP_REMINDER_HOUR");
                }
                WheelView minuteWheel = (WheelView) dialog.findViewById(R.id.wheel_minute);
                if (minuteWheel != null) {
                    AppContext.putInt(minuteWheel.getSelectedPosition(), "SLEEP_REMINDER_MINUTE");
                }
                {
                    AppContext.putBoolean("OPTION_SLEEP_REMINDER", true);
                }
                Job oldJob = SleepReminderWorker.reminderJob;
                if (oldJob != null) {
                    // The previous reminder job is cancelled before a new one is launched, so at
                    // most one job is kept in SleepReminderWorker.reminderJob.
                    oldJob.cancel(null);
                }
                // The job is launched in GlobalScope, so its life is not tied to the dialog. A
                // later click reaches it through reminderJob to cancel it.
                SleepReminderWorker.reminderJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> SleepReminderScheduler.INSTANCE.schedule(cont));
                int defaultTheme = PermissionDialog.DEFAULT_THEME;
                {
                    // Permission is requested last, after the settings are saved and the job has
                    // started, with an ActionCallback on the dialog as the result handler.
                    NavigationHelper.requestNotificationPermission(dialog.activity, new ActionCallback(dialog, 8));
                    return;
                }
            }
            default: {
                SleepReminderDialog dialog = this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // This path restarts the job without changing any stored reminder setting.
                Job oldJob = SleepReminderWorker.reminderJob;
                if (oldJob != null) {
                    oldJob.cancel(null);
                }
                SleepReminderWorker.reminderJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, cont) -> SleepReminderScheduler.INSTANCE.schedule(cont));
                Function0 callback = dialog.onConfirm;
                if (callback != null) {
                    callback.invoke();
                }
                // The callback is cleared after it runs, so a repeated click does not run it
                // again.
                dialog.onConfirm = null;
                return;
            }
        }
    }
}
