/*
 * Holds the views of a sleep setting screen: a status switch and its text, and hour and minute
 * wheels inside a constraint layout. All are final and set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.mysleep.view.wheel.WheelView;

public abstract class SleepSettingBaseBinding extends androidx.databinding.k_2 {

    @NonNull
    public final ConstraintLayout layoutWheel;

    @NonNull
    public final SwitchCompat swStatus;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final WheelView wheelHour;

    @NonNull
    public final WheelView wheelMinute;

    /**
     * The first WheelView becomes wheelHour and the second becomes wheelMinute, so subclasses must
     * pass them in that order.
     */
    public SleepSettingBaseBinding(Object obj, View view, ConstraintLayout constraintLayout, SwitchCompat switchCompat, TextView textView, WheelView wheelView, WheelView wheelView2) {
        super(obj, 0, view);
        this.layoutWheel = constraintLayout;
        this.swStatus = switchCompat;
        this.tvStatus = textView;
        this.wheelHour = wheelView;
        this.wheelMinute = wheelView2;
    }
}
