/*
 * Handles the time picker's buttons: index 0 reads the selected positions of the hour and minute
 * wheels, passes them as hour and minute to the dialog's callback, then dismisses; any other index
 * only dismisses. The positions are passed through unchanged, so position 7 on the hour wheel is
 * reported as 7.
 */
package app.dialog;

import android.view.View;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.wheel.WheelView;

import kotlin.jvm.functions.Function2;

public final class WheelPickerClickListener implements View.OnClickListener {
    public final TimePickerDialog dialog;
    public final int index;
    public WheelPickerClickListener(TimePickerDialog timePickerDialog,int i) {
        this.index = i;
        this.dialog = timePickerDialog;
    }

    @Override
    public final void onClick(View view) {
        TimePickerDialog timePickerDialog= this.dialog;
        switch (this.index) {
            case 0:
                int minute = 0;
                WheelView wheelView = (WheelView) timePickerDialog.findViewById(R.id.wheel_hour);
                // A missing hour wheel yields 0; the minute below likewise stays 0 when its wheel
                // is absent.
                int hour = wheelView != null ? wheelView.getSelectedPosition() : 0;
                WheelView wheelView2 = (WheelView) timePickerDialog.findViewById(R.id.wheel_minute);
                if (wheelView2 != null) {
                    minute = wheelView2.getSelectedPosition();
                }
                Function2 callback = timePickerDialog.callback;
                if (callback != null) {
                    // The ints are boxed to match Function2's object parameters.
                    callback.invoke(hour,minute);
                }
                // Dismissal follows the callback, so the callback can still reach the dialog's
                // views.
                timePickerDialog.dismiss();
                return;
            default:
                timePickerDialog.dismiss();
                return;
        }
    }
}
