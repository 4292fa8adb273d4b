/*
 * Holds the four views of a two-wheel picker as public final fields: a title, a confirm button and
 * left and right WheelView instances. The constructor stores what a subclass passes, in its own
 * parameter order, and binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.mysleep.view.wheel.WheelView;

public abstract class WheelPickerBinding extends androidx.databinding.k_2 {
    // views
    public final Button confirmButton;
    public final WheelView leftWheel;
    public final WheelView rightWheel;
    public final TextView titleText;

    public WheelPickerBinding(Object bindingComponent, View view
            , TextView titleText
            , Button confirmButton
            , WheelView leftWheel
            , WheelView rightWheel) {
        super(bindingComponent, 0, view);
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.leftWheel = leftWheel;
        this.rightWheel = rightWheel;
    }
}
