/*
 * Scrolls one wheel of SleepReminderActivity's settings when run. which 0 picks the hour wheel and
 * any other value picks the minute wheel, and value is the item passed to scrollToItem. The logic
 * matches the alarm screen's task but reads SleepSettingBaseBinding.
 */
package app.task;

import app.databinding.SleepSettingBaseBinding;

import com.example.mysleep.ui.SleepReminderActivity;
import com.example.mysleep.view.wheel.WheelView;

import kotlin.jvm.internal.Intrinsics;

public final class SleepReminderWheelScrollTask implements Runnable {
    public final SleepReminderActivity activity;
    public final int value;
    public final int which;

    /**
     * The argument order is activity, value, which; passing which in the value slot scrolls to the
     * wrong item.
     */
    public SleepReminderWheelScrollTask(SleepReminderActivity sleepReminderActivity, int value, int which) {
        this.which = which;
        this.activity = sleepReminderActivity;
        this.value = value;
    }

    @Override
    public final void run() {
        int number = this.value;
        int which = this.which;
        SleepReminderActivity activity = this.activity;
        // Only 0 selects the hour wheel; 1, 2 or -1 all scroll the minute wheel.
        switch (which) {
            case 0:
                int resultCode = SleepReminderActivity.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                WheelView wheelHour = ((SleepSettingBaseBinding) activity.getBinding()).wheelHour;
                Intrinsics.checkNotNullExpressionValue(wheelHour, "wheelHour");
                // number is passed through unchanged, so range checks are left to the wheel
                // itself.
                wheelHour.scrollToItem(number, 250, false);
                break;
            default:
                int resultCode2 = SleepReminderActivity.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                WheelView wheelMinute = ((SleepSettingBaseBinding) activity.getBinding()).wheelMinute;
                Intrinsics.checkNotNullExpressionValue(wheelMinute, "wheelMinute");
                wheelMinute.scrollToItem(number, 250, false);
                break;
        }
    }
}
