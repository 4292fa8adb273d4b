/*
 * Receives an hour and a minute and stores them as the SleepGoalsDialog bedtime (mode 0) or wake
 * time (any other mode). It then refreshes the dialog, so the labels, duration and tooShort follow
 * the new value.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TimeSetterLambda extends Lambda implements Function2 {

    // 0 sets the bedtime, any other value sets the wake time
    public final int mode;
    public final SleepGoalsDialog dialog;

    public TimeSetterLambda(SleepGoalsDialog dialog, int mode) {
        super(2);
        this.mode = mode;
        this.dialog = dialog;
    }

    public final void invoke(int hour, int minute) {
        SleepGoalsDialog dialogRef = dialog;
        switch (mode) {
            case 0:
                dialogRef.bedHour = hour;
                dialogRef.bedMinute = minute;
                // The values are stored as given, with no range check, and updateDisplay formats
                // them.
                dialogRef.updateDisplay();
                return;
            default:
                dialogRef.wakeHour = hour;
                dialogRef.wakeMinute = minute;
                dialogRef.updateDisplay();
                return;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The generic entry unboxes both arguments as Numbers, so a non-numeric argument fails
        // with ClassCastException. It always returns Unit.
        invoke(((Number) p1).intValue(), ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
