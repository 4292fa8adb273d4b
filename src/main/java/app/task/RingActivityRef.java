/*
 * Holds one final RingActivity reference set at construction.
 */
package app.task;

import com.example.mysleep.ui.RingActivity;

public final class RingActivityRef {
    public final RingActivity activity;

    public RingActivityRef(RingActivity ringActivity) {
        this.activity = ringActivity;
    }
}
