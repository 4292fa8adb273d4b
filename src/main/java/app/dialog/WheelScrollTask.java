/*
 * Runnable that scrolls a WheelView to a stored position when it runs, so it can be posted and run
 * later. Modes 0 to 3 all pass 250 as the scroll duration and any other mode passes 0; the last
 * argument is false in every case.
 */
package app.dialog;

import com.example.mysleep.view.wheel.WheelView;

public final class WheelScrollTask implements Runnable {
    public final int mode;
    public final WheelView wheel;
    public final int position;
    /**
     * Note the argument order: position is second and mode third.
     */
    public WheelScrollTask(WheelView wheelView, int i, int i2) {
        this.mode = i2;
        this.wheel = wheelView;
        this.position = i;
    }

    @Override
    public final void run() {
        WheelView wheelView= this.wheel;
        int i =this.position;
        switch (this.mode) {
            case 0:
                wheelView.scrollToPosition(i, 250, false);
                return;

            case 1:
                wheelView.scrollToPosition(i, 250, false);
                return;

            case 2:
                wheelView.scrollToPosition(i, 250, false);
                return;

            case 3:
                wheelView.scrollToPosition(i, 250, false);
                return;

            default:
                // A zero duration makes this mode move the wheel without the 250 duration used
                // above.
                wheelView.scrollToPosition(i, 0, false);
                break;
        }
    }
}
