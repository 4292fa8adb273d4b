/*
 * Holds final references to the views of an alarm settings screen: layouts for the melodies, smart
 * and snooze options, a scroll view, two switches, four text views, and two wheel pickers for hour
 * and minute. Subclasses find the views and pass them in through the constructor, which stores
 * each one once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.example.mysleep.view.wheel.WheelView;

public abstract class AlarmSettingsBaseBinding extends androidx.databinding.k_2 {

    public final LinearLayout layoutMelodies;
    public final LinearLayout layoutSmart;
    public final LinearLayout layoutSnooze;
    public final ScrollView scrollView;
    public final SwitchCompat swFadeIn;
    public final SwitchCompat swStatus;
    public final TextView tvContent;
    public final TextView tvMelodies;
    public final TextView tvSmart;
    public final TextView tvSnooze;
    public final WheelView wheelHour;
    public final WheelView wheelMinute;

    /**
     * Every view argument is stored as given and never reassigned, so subclasses must pass them in
     * this exact parameter order; the two wheel pickers come last, hour before minute.
     */
    public AlarmSettingsBaseBinding(Object obj, View view, LinearLayout layoutMelodies, LinearLayout layoutSmart,
                                    LinearLayout layoutSnooze, ScrollView scrollView, SwitchCompat swFadeIn, SwitchCompat swStatus,
                                    TextView tvContent, TextView tvMelodies, TextView tvSmart, TextView tvSnooze,
                                    WheelView wheelHour, WheelView wheelMinute) {
        super(obj, 0, view);
        this.layoutMelodies = layoutMelodies;
        this.layoutSmart = layoutSmart;
        this.layoutSnooze = layoutSnooze;
        this.scrollView = scrollView;
        this.swFadeIn = swFadeIn;
        this.swStatus = swStatus;
        this.tvContent = tvContent;
        this.tvMelodies = tvMelodies;
        this.tvSmart = tvSmart;
        this.tvSnooze = tvSnooze;
        this.wheelHour = wheelHour;
        this.wheelMinute = wheelMinute;
    }
}
