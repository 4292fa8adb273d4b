package app.sleep;

import com.example.mysleep.ui.sleep.SleepRecordActivity;

/**
 * Holds a reference to the record activity and nothing else.
 */
public final class ActivityHolder {
    public final SleepRecordActivity activity;

    public ActivityHolder(SleepRecordActivity activity) {
        this.activity = activity;
    }
}
