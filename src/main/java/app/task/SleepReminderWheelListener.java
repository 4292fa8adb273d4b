package app.task;

import app.home.AppContext;

import com.example.mysleep.ui.SleepReminderActivity;
import com.example.mysleep.view.wheel.WheelView;

import kotlin.jvm.internal.Intrinsics;

import sleep.wheel.WheelChangeListener;

import wheeldata.WheelItem;

/**
 * Action 0 stores the hour and any other value the minute, then restarts the reminder coroutine.
 */
public final class SleepReminderWheelListener implements WheelChangeListener {
    public final int action;
    public final SleepReminderActivity activity;

    public SleepReminderWheelListener(SleepReminderActivity sleepReminderActivity, int action) {
        this.action = action;
        this.activity = sleepReminderActivity;
    }

    @Override
    public final void onWheelValueChanged(WheelView wheelView, WheelItem item, int value) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(wheelView, "wheelView");
                AppContext.putInt(value, "SLEEP_REMINDER_HOUR");
                // Cancel the running reminder job before starting a new one.
                lj.c1_2 job = this.activity.reminderJob;
                // Null when no reminder job has started yet.
                if (job != null) {
                    job.d(null);
                }
                this.activity.reminderJob = SleepReminderActivity.launchReminderCoroutine(this.activity);
                break;
            default:
                Intrinsics.checkNotNullParameter(wheelView, "wheelView");
                AppContext.putInt(value, "SLEEP_REMINDER_MINUTE");
                lj.c1_2 job2 = this.activity.reminderJob;
                if (job2 != null) {
                    job2.d(null);
                }
                this.activity.reminderJob = SleepReminderActivity.launchReminderCoroutine(this.activity);
                break;
        }
    }
}
