/*
 * Scrolls one wheel of AlarmActivity's alarm settings when run. which 0 picks the hour wheel and
 * any other value picks the minute wheel, and value is the item passed to scrollToItem.
 */
package app.task;

import app.databinding.AlarmSettingsBaseBinding;

import com.example.mysleep.ui.AlarmActivity;
import com.example.mysleep.view.wheel.WheelView;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmWheelScrollTask implements Runnable {
    public final AlarmActivity activity;
    public final int value;
    public final int which;

    /**
     * The argument order is activity, value, which; swapping the two ints scrolls the wrong wheel
     * or to the wrong item.
     */
    public AlarmWheelScrollTask(AlarmActivity alarmActivity, int value, int which) {
        this.which = which;
        this.activity = alarmActivity;
        this.value = value;
    }

    @Override
    public final void run() {
        int number = this.value;
        int which = this.which;
        AlarmActivity activity = this.activity;
        // Only 0 selects the hour wheel; 1, 5 or -1 all scroll the minute wheel instead.
        switch (which) {
            case 0:
                int resultCode = AlarmActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                WheelView wheelHour = ((AlarmSettingsBaseBinding) activity.getBinding()).wheelHour;
                Intrinsics.checkNotNullExpressionValue(wheelHour, "wheelHour");
                // number is used as given, so the wheel's own scrollToItem decides what happens to
                // an index outside its items.
                wheelHour.scrollToItem(number, 250, false);
                break;
            default:
                int resultCode2 = AlarmActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                WheelView wheelMinute = ((AlarmSettingsBaseBinding) activity.getBinding()).wheelMinute;
                Intrinsics.checkNotNullExpressionValue(wheelMinute, "wheelMinute");
                wheelMinute.scrollToItem(number, 250, false);
                break;
        }
    }
}
