/*
 * A Runnable that performs one auto-scroll step on a SleepDataFragment's list, with mode choosing
 * the step. Mode 0 keeps an auto-scroll going or resets it to the top, mode 1 nudges the list by
 * one pixel on each axis, and any other mode starts the auto-scroll from the top when the fragment
 * is resumed or otherwise only sets scrolledToEnd.
 */
package app.home;

import android.view.animation.LinearInterpolator;

import androidx.lifecycle.Lifecycle;

import app.databinding.RecyclerStateBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollRunnable implements Runnable {

    public final int mode;
    public final SleepDataFragment fragment;

    public ScrollRunnable(SleepDataFragment sleepDataFragment, int i) {
        this.mode = i;
        this.fragment = sleepDataFragment;
    }

    @Override
    public final void run() {
        int i = this.mode;
        SleepDataFragment sleepDataFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = SleepDataFragment.defaultCount;
                Intrinsics.checkNotNullParameter(sleepDataFragment, "this$0");
                // A pending reset always jumps to scrollToTop; otherwise scrolledToEnd restarts
                // the slow scroll, and reaching the last item also jumps to scrollToTop, while
                // every other case does nothing.
                if (!sleepDataFragment.getPendingScrollReset()) {
                    // smoothScrollBy with 10000 px over 25000 ms and a LinearInterpolator gives a
                    // steady 0.4 px per ms, about 400 px per second.
                    if (sleepDataFragment.scrolledToEnd) {
                        ((RecyclerStateBinding) sleepDataFragment.getBinding()).listView.smoothScrollBy(0, 10000, new LinearInterpolator(), 25000);
                        return;
                    } else if (!sleepDataFragment.isAtLastItem()) {
                        return;
                    }
                }
                sleepDataFragment.scrollToTop();
                return;
            case 1:
                int i3 = SleepDataFragment.defaultCount;
                Intrinsics.checkNotNullParameter(sleepDataFragment, "this$0");
                ((RecyclerStateBinding) sleepDataFragment.getBinding()).listView.scrollBy(1, 1);
                return;
            default:
                // While the fragment is at least RESUMED, the slow scroll starts only when the
                // list sits at its very top, with a vertical offset of 0; further down, nothing
                // happens.
                if (sleepDataFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    if (((RecyclerStateBinding) sleepDataFragment.getBinding()).listView.computeVerticalScrollOffset() == 0) {
                        ((RecyclerStateBinding) sleepDataFragment.getBinding()).listView.smoothScrollBy(0, 10000, new LinearInterpolator(), 25000);
                        return;
                    }
                    return;
                }
                // When not resumed, no scroll runs; the flag is left for mode 0, which restarts
                // the slow scroll on a later run.
                sleepDataFragment.scrolledToEnd = true;
                return;
        }
    }
}
