/*
 * Click listener that drops rapid repeat taps: a click runs the action only if more than
 * intervalMillis have passed since the last accepted click.
 */
package app.swipe;

import android.view.View;

import actions.ClickAction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Function1 action;
    public final long intervalMillis;
    public long lastClickTime;

    public DebouncedClickListener(long j, ClickAction clickAction) {
        this.intervalMillis = j;
        this.action = clickAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        long currentTimeMillis = System.currentTimeMillis();
        // The comparison is strict, so with an interval of 500 a click exactly 500 ms after the
        // last accepted one is dropped and one at 501 ms runs. Dropped clicks do not reset the
        // timer.
        if (currentTimeMillis - this.lastClickTime > this.intervalMillis) {
            this.lastClickTime = currentTimeMillis;
            this.action.invoke(view);
        }
    }
}
