/*
 * Reacts to changes on the sleep reminder wheels. Action 0 stores the new value as
 * SLEEP_REMINDER_HOUR and any other action stores it as SLEEP_REMINDER_MINUTE. Both then cancel
 * the activity's current reminderJob and replace it with a newly launched reminder coroutine.
 */
package app.task;

import app.home.AppContext;

import com.example.mysleep.ui.SleepReminderActivity;
import com.example.mysleep.view.wheel.WheelView;

import kotlin.jvm.internal.Intrinsics;

import sleep.wheel.WheelChangeListener;


public final class SleepReminderWheelListener implements WheelChangeListener {
    public final int action;
    public final SleepReminderActivity activity;

    public SleepReminderWheelListener(SleepReminderActivity sleepReminderActivity, int action) {
        this.action = action;
        this.activity = sleepReminderActivity;
    }

    @Override
    public final void onWheelValueChanged(WheelView wheelView, Object item, int value) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(wheelView, "wheelView");
                // The value is saved first, so the stored setting is already updated when the
                // replacement job is launched.
                AppContext.putInt(value, "SLEEP_REMINDER_HOUR");
                // Cancel the running reminder job before starting a new one.
                kotlinx.coroutines.Job job = this.activity.reminderJob;
                // A null reminderJob skips the cancel and only launches a new job.
                if (job != null) {
                    job.cancel(null);
                }
                // Assigning the new job back keeps a reference to the latest one, so the next
                // change cancels it.
                this.activity.reminderJob = this.activity.launchReminderCoroutine();
                break;
            default:
                Intrinsics.checkNotNullParameter(wheelView, "wheelView");
                // Every action other than 0 lands here; for example, 1 or 7 both store the minute.
                AppContext.putInt(value, "SLEEP_REMINDER_MINUTE");
                kotlinx.coroutines.Job job2 = this.activity.reminderJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                this.activity.reminderJob = this.activity.launchReminderCoroutine();
                break;
        }
    }
}
