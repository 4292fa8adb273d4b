package app.task;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioGroup;

import app.databinding.EditFormBinding;
import app.dialog.RulerChangeListener;
import app.holder.AlphaHolder;
import app.listener.OnRulerListener;
import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.FeedbackActivity;
import com.example.mysleep.view.RecyclerIndicator;
import com.example.mysleep.view.RulerView;

import java.util.List;

import kotlinx.coroutines.Job;

/**
 * Touch listener whose id picks the target: 0 feedback form, 1 indicator list, 2 ruler, any other
 * value an AlphaHolder.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int $r8$classId;
    public final Object f$0;

    public TouchListener(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.$r8$classId) {
            case 0: {
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.f$0;
                if (motionEvent.getAction() == 0) {
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    List editTexts = wf.h_2.M(new EditText[]{((EditFormBinding) feedbackActivity.getBinding()).editContact,
                            ((EditFormBinding) feedbackActivity.getBinding()).editContent});
                    // Hide the keyboard when the touch falls outside every input field
                    boolean outside = true;
                    for (Object item : editTexts) {
                        View editText = (EditText) item;
                        // Bounds are strict and compared to the event's view-relative coordinates,
                        // so a touch exactly on an edge counts as outside.
                        if (editText.getLeft() < x && editText.getRight() > x && editText.getTop() < y
                                && editText.getBottom() > y) {
                            outside = false;
                            break;
                        }
                    }
                    if (outside) {
                        for (Object item : editTexts) {
                            View editText = (EditText) item;
                            editText.clearFocus();
                            InputMethodManager inputMethodManager = feedbackActivity.getSystemService(InputMethodManager.class);
                            if (inputMethodManager != null) {
                                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                            }
                        }
                    }
                }
                // Returns false so the touch still reaches other handlers.
                return false;
            }
            case 1: {
                // Stop auto scrolling once the user touches the list
                RecyclerIndicator recyclerIndicator = (RecyclerIndicator) this.f$0;
                Job autoScrollJob = recyclerIndicator.autoScrollJob;
                if (autoScrollJob != null) {
                    autoScrollJob.cancel(null);
                }
                recyclerIndicator.autoScrollJob = null;
                // The listener removes itself, so auto scrolling is stopped on the first touch
                // only.
                view.setOnTouchListener(null);
                return false;
            }
            case 2: {
                RulerView rulerView = (RulerView) this.f$0;
                if (motionEvent.getAction() == 0) {
                    rulerView.lastX = motionEvent.getX();
                } else if (motionEvent.getAction() == 2) {
                    // The offset moves by the finger's x change since the last event, e.g. lastX
                    // 100 and x 130 add 30.
                    int offset = rulerView.offset + (int) (motionEvent.getX() - rulerView.lastX);
                    rulerView.offset = offset;
                    // Keep the offset between minOffset and maxOffset
                    int bound = rulerView.maxOffset;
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
                    alphaHolder.lastClickTime = System.currentTimeMillis();
                }
                return false;
            }
        }
    }
}
