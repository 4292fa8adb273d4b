/*
 * Touch handlers for two screens, chosen by the id. Id 0 takes a FeedbackActivity: on a
 * finger-down outside both input fields, it clears their focus and hides the soft keyboard. Id 1
 * takes a RecyclerIndicator: it cancels its auto-scroll job on the first touch and then removes
 * itself. Every branch returns false, so the touch is never consumed here and the view's normal
 * handling still runs.
 */
package app.task;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.databinding.EditFormBinding;
import com.example.mysleep.ui.FeedbackActivity;
import com.example.mysleep.view.RecyclerIndicator;

import java.util.List;

import kotlinx.coroutines.Job;

public final class TouchListener implements View.OnTouchListener {
    public final int $r8$classId;
    /**
     * Typed as Object because its class depends on the id. Each branch casts it, so a mismatched
     * pair throws ClassCastException.
     */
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
                // 0 is ACTION_DOWN; moves and releases are ignored.
                if (motionEvent.getAction() == 0) {
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    // getX and getY are relative to the touched view, while getLeft, getRight,
                    // getTop and getBottom are relative to each field's parent. The hit test lines
                    // up only when the listener sits on that parent.
                    List editTexts = kotlin.collections.CollectionsKt.listOf(new EditText[]{((EditFormBinding) feedbackActivity.getBinding()).editEmail,
                            ((EditFormBinding) feedbackActivity.getBinding()).editMessage});
                    // Hide the keyboard when the touch falls outside every input field
                    boolean outside = true;
                    for (Object item : editTexts) {
                        View editText = (EditText) item;
                        // The comparisons are strict, so a touch exactly on an edge counts as
                        // outside.
                        if (editText.getLeft() < x && editText.getRight() > x && editText.getTop() < y
                                && editText.getBottom() > y) {
                            outside = false;
                            break;
                        }
                    }
                    if (outside) {
                        for (Object item : editTexts) {
                            View editText = (EditText) item;
                            // Both fields lose focus, not just the focused one, and the keyboard
                            // is hidden through each field's window token.
                            editText.clearFocus();
                            // getSystemService can return null, so the keyboard call is guarded.
                            InputMethodManager inputMethodManager = feedbackActivity.getSystemService(InputMethodManager.class);
                            if (inputMethodManager != null) {
                                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                            }
                        }
                    }
                }
                return false;
            }
            case 1: {
                // Stop auto scrolling once the user touches the list
                RecyclerIndicator recyclerIndicator = (RecyclerIndicator) this.f$0;
                Job autoScrollJob = recyclerIndicator.getScrollJob();
                if (autoScrollJob != null) {
                    // cancel(null) cancels the job with a default cause.
                    autoScrollJob.cancel(null);
                }
                // Null marks that no scroll job is held.
                recyclerIndicator.setScrollJob(null);
                // Removing the listener makes it one-shot, so later touches go straight to the
                // view's normal handling.
                view.setOnTouchListener(null);
                // Returning false leaves the touch to the list, so the user's own scroll still
                // starts.
                return false;
            }
        }
        // Modes 2 and 3 are in TouchListenerDecompiled; any other mode leaves the touch unhandled.
        return false;
    }
}
