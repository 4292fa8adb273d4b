/*
 * Wraps a click action so it runs at most once per throttle window: each click compares the
 * wall-clock time with the time of the last accepted click, and only a larger gap calls the
 * action.
 */
package app.statelayout;

import android.view.View;

import callbacks.IndexedAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Function1 action;
    public final long throttleMillis;
    public final TimeUnit unit;
    /**
     * Starting at 0 lets the first click pass, because the current time is far larger than any
     * realistic window.
     */
    public long lastClickTime = 0;

    public DebouncedClickListener(long throttleMillis, TimeUnit unit, IndexedAction action) {
        this.throttleMillis = throttleMillis;
        this.unit = unit;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        long now = System.currentTimeMillis();
        // clicks inside the throttle window are ignored
        if (now - this.lastClickTime > this.unit.toMillis(this.throttleMillis)) {
            // Only accepted clicks move the window start, so steady rapid tapping does not keep
            // pushing it forward.
            this.lastClickTime = now;
            this.action.invoke(v);
        }
    }
}
