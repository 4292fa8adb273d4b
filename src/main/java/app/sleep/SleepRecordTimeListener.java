/*
 * Clock updater for the sleep record screen: on each time tick it formats the given calendar's
 * hour and minute and writes them into tvClock.
 */
package app.sleep;

import app.databinding.SleepRecordBinding;


import com.example.mysleep.ui.sleep.SleepRecordActivity;

import audio.TimeTickListener;

import ui.activity.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class SleepRecordTimeListener implements TimeTickListener {
    public final SleepRecordActivity activity;

    public SleepRecordTimeListener(SleepRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeTick(Calendar calendar) {
        String tag = SleepRecordActivity.tag;
        BaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        SleepRecordBinding binding = (SleepRecordBinding) activity.getBinding();
        // 11 = HOUR_OF_DAY, 12 = MINUTE
        String time = String.format("%02d:%02d", new Object[]{calendar.get(11), calendar.get(12)});
        // Zero-padded 24-hour time, e.g. 7:05 in the evening shows as "19:05".
        binding.tvClock.setText(time);
    }
}
