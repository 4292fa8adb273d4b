/*
 * On each broadcast, hands a newly created Calendar for the current time to the listener. With no
 * listener set, the broadcast is ignored.
 */
package audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class TimeTickReceiver extends BroadcastReceiver {

    public TimeTickListener listener;

    @Override
    public final void onReceive(Context context, Intent intent) {
        TimeTickListener timeTickListener = this.listener;
        if (timeTickListener != null) {
            // A new Calendar per broadcast, so the listener may keep or change it without
            // affecting later ticks.
            Calendar instance = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
            timeTickListener.onTimeTick(instance);
        }
    }
}
