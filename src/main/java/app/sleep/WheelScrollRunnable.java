/*
 * Scroll step for the alarm time picker: the runnable keeps a target position and an action code,
 * and when run it scrolls the binding's left (hour) or right (minute) wheel to that position. Both
 * branches pass the same 250 and false to scrollToItem and differ only in the wheel.
 */
package app.sleep;

import app.databinding.WheelPickerBinding;

import com.example.mysleep.ui.sleep.SleepAlarmActivity;
import com.example.mysleep.view.wheel.WheelView;

import ui.activity.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WheelScrollRunnable implements Runnable {
    public final int action;
    public final SleepAlarmActivity activity;
    /**
     * Item index handed unchanged to scrollToItem; no range check happens here.
     */
    public final int position;

    public WheelScrollRunnable(SleepAlarmActivity sleepAlarmActivity, int position, int action) {
        this.action = action;
        this.activity = sleepAlarmActivity;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int position = this.position;
        int action = this.action;
        BaseActivity activity = this.activity;
        // action 0 scrolls the hour wheel, any other the minute wheel
        switch (action) {
            case 0:
                int hourFlag = SleepAlarmActivity.DEFAULT_FLAG;
                // Throws if the runnable was built with a null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                WheelView wheelHour = ((WheelPickerBinding) activity.getBinding()).leftWheel;
                Intrinsics.checkNotNullExpressionValue(wheelHour, "wheelHour");
                WheelView.Companion hourCompanion = WheelView.Companion;
                wheelHour.scrollToItem(position, 250, false);
                return;
            default:
                int minuteFlag = SleepAlarmActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                WheelView wheelMinute = ((WheelPickerBinding) activity.getBinding()).rightWheel;
                Intrinsics.checkNotNullExpressionValue(wheelMinute, "wheelMinute");
                WheelView.Companion minuteCompanion = WheelView.Companion;
                wheelMinute.scrollToItem(position, 250, false);
                return;
        }
    }
}
