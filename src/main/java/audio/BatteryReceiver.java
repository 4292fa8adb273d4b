/*
 * Turns a battery-status broadcast into a charge percentage and a plug state, then shows or hides
 * the low-battery layout on the sleep record screen through the activity held by host. The static
 * isLow applies the same rule to an intent without touching any view. A null intent yields -1 for
 * every extra.
 */
package audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.databinding.SleepRecordBinding;
import app.sleep.SleepRecordTimeListener;
import com.example.mysleep.ui.sleep.SleepRecordActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryReceiver extends BroadcastReceiver {

    /**
     * While null, onReceive still computes the values but changes no view.
     */
    public SleepRecordTimeListener host;

    /** The record screen's rule for a battery broadcast: low while unplugged at 20% or less. */
    public static boolean isLow(Intent intent) {
        // Level over scale as a float, times 100, then truncated: level 45 of scale 200 gives 22.
        // A null intent gives -1 / -1, which reads as 100, so it never counts as low.
        int batteryPercent = (int) (((float) (intent != null ? intent.getIntExtra("level", -1) : -1)) / (intent != null ? intent.getIntExtra("scale", -1) : -1) * 100);
        int plugged = intent != null ? intent.getIntExtra("plugged", -1) : -1;
        // Plug values 1, 2 and 4 are the AC, USB and wireless constants of BatteryManager; any
        // other value, including the -1 default, counts as unplugged.
        boolean isCharging = plugged == 1 || plugged == 2 || plugged == 4;
        return !isCharging && batteryPercent <= 20;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int batteryPercent = (int) (((float) (intent != null ? intent.getIntExtra("level", -1) : -1)) / (intent != null ? intent.getIntExtra("scale", -1) : -1) * 100);
        int plugged = intent != null ? intent.getIntExtra("plugged", -1) : -1;
        boolean isCharging = plugged == 1 || plugged == 2 || plugged == 4;

        SleepRecordTimeListener host = this.host;
        if (host != null) {
            String str = SleepRecordActivity.tag;
            // The inner ternary is 0 when charging or above 20%, which hides the layout; for
            // example, 15% unplugged gives 1 and shows it.
            Intrinsics.checkNotNullParameter(host.activity, "this$0");
            // The low-battery hint is shown only while unplugged at 20% or less.
            ((SleepRecordBinding) host.activity.getBinding()).layoutBattery.setVisibility(((isCharging || batteryPercent > 20) ? 0 : 1) != 0 ? View.VISIBLE : View.GONE);
        }
    }
}
