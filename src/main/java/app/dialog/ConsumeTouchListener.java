/*
 * Consumes every touch on the view it is attached to by returning true, so the touch is not passed
 * on.
 */
package app.dialog;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean showing = RiskVipDialog.firstShow;
        return true;
    }
}
