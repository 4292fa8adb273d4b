/*
 * Handles touch events for two kinds of target, chosen by the int given at construction. Mode 2
 * drags a RulerView sideways and settles it on release, and every other mode times taps on an
 * AlphaHolder. The target is stored untyped and cast in onTouch, so it must match the mode. The
 * ruler branch consumes events, while the tap branch returns false so that the view's own click
 * handling still runs.
 */
package app.task;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import app.dialog.RulerChangeListener;
import app.holder.AlphaHolder;
import app.listener.OnRulerListener;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.RulerView;

/**
 * TouchListener's modes 2 (the drawn RulerView's drag) and the default (AlphaHolder's quick-click
 * timing), moved out of it: RulerView.kt is now a SeekBar-based view with its own listener, and
 * nothing passes these modes (app.holder.AlphaHolder and app.listener.OnRulerListener are no
 * file's). They stay out of the build (see pom.xml).
 */
public final class TouchListenerDecompiled implements View.OnTouchListener {
    public final int $r8$classId;
    public final Object f$0;

    public TouchListenerDecompiled(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.$r8$classId) {
            case 2: {
                RulerView rulerView = (RulerView) this.f$0;
                // Action codes 0, 2 and 1 are MotionEvent's down, move and up. Other actions, such
                // as cancel, change nothing and do not settle the ruler.
                if (motionEvent.getAction() == 0) {
                    rulerView.lastX = motionEvent.getX();
                } else if (motionEvent.getAction() == 2) {
                    // The offset moves by the finger's x change since the last event, e.g. lastX
                    // 100 and x 130 add 30.
                    int offset = rulerView.offset + (int) (motionEvent.getX() - rulerView.lastX);
                    rulerView.offset = offset;
                    // Keep the offset between minOffset and maxOffset
                    int bound = rulerView.maxOffset;
                    // Example: with maxOffset 500 and minOffset -200, an offset of 530 becomes 500
                    // and -250 becomes -200.
                    if (offset <= bound) {
                        bound = rulerView.minOffset;
                        if (offset < bound) {
                            rulerView.offset = bound;
                        }
                    } else {
                        rulerView.offset = bound;
                    }
                    rulerView.lastX = motionEvent.getX();
                    rulerView.postInvalidate();
                } else if (motionEvent.getAction() == 1) {
                    // On finger up the ruler settles and any radio choice is cleared, since a
                    // dragged value no longer matches a preset.
                    rulerView.settle();
                    OnRulerListener listener = rulerView.listener;
                    if (listener != null) {
                        // The listener must be a RulerChangeListener, or the cast throws. The
                        // lookup in its host can return null.
                        RadioGroup radioGroup = (RadioGroup) ((RulerChangeListener) listener).host.findViewById(R.id.radio_group);
                        if (radioGroup != null) {
                            radioGroup.clearCheck();
                        }
                    }
                }
                // Consumes every event so the ruler receives the whole gesture.
                return true;
            }
            default: {
                AlphaHolder alphaHolder = (AlphaHolder) this.f$0;
                // Only a finger-up counts as a tap.
                if (motionEvent.getAction() == 1) {
                    // Mark whether this click follows the previous one within 300 ms
                    long elapsed = System.currentTimeMillis() - alphaHolder.lastClickTime;
                    // quickClick is cleared when more than 300 ms have passed or the clock went
                    // backwards (negative elapsed), and it is read while handleClick runs.
                    if ((elapsed >= 0L && elapsed <= 300L ? 0 : 1) != 0) {
                        alphaHolder.quickClick = false;
                    }
                    alphaHolder.handleClick();
                    // Set after handling so the next tap within 300 ms is seen as quick.
                    alphaHolder.quickClick = true;
                    // The time is read again after handleClick, so the 300 ms window starts when
                    // handling ends, not when the tap arrived.
                    alphaHolder.lastClickTime = System.currentTimeMillis();
                }
                return false;
            }
        }
    }
}
