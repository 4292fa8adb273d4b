/*
 * Carries out the FeedbackDialog's button actions, chosen by the code given at construction. Codes
 * 0 (close) and 1 (cancel) dismiss, 2 submits the text in edit_text, and any other value (the
 * "other" button, 3) switches the dialog into free-text mode.
 */
package app.dialog;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.bestsleeptrack.clockapp.R;

import analytics.Analytics;
import app.dispatch.SwitchedCallback;
import kotlin.text.StringsKt;
import android.view.inputmethod.InputMethodManager;

public final class FeedbackDialogClickListener implements View.OnClickListener {
    public final int action;
    public final FeedbackDialog dialog;

    public FeedbackDialogClickListener(FeedbackDialog feedbackDialog, int action) {
        this.action = action;
        this.dialog = feedbackDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Editable editable = null;
        FeedbackDialog feedbackDialog = this.dialog;
        switch (action) {
            case 0:
                feedbackDialog.dismiss();
                return;
            case 1:
                feedbackDialog.dismiss();
                return;
            case 2: {
                EditText editText = (EditText) feedbackDialog.findViewById(R.id.edit_text);
                if (editText != null) {
                    // editable stays null when edit_text is absent, and the check below then
                    // treats it like empty input.
                    editable = editText.getText();
                }
                if (editable == null || StringsKt.isBlank(editable)) {
                    // Blank text, whitespace only included, shows a short toast (duration 0) and
                    // leaves the dialog open so the user can still write something.
                    Toast.makeText(feedbackDialog.getContext(), feedbackDialog.getContext().getString(R.string.describe_problem2), 0).show();
                } else {
                    // This branch needs a non-null editable, which in turn requires that editText
                    // was found, so the setText call below never reaches a null field.
                    Analytics.logEvent("track_feedback_submit", new SwitchedCallback(5, feedbackDialog, editable));
                    editText.setText("");
                    feedbackDialog.dismiss();
                }
                return;
            }
            default: {
                // The clicked "other" button hides itself, and iv_close becomes INVISIBLE (4), so
                // it keeps its space while the radio group is removed with GONE.
                view.setVisibility(8);
                View closeView = feedbackDialog.findViewById(R.id.iv_close);
                if (closeView != null) {
                    closeView.setVisibility(4);
                }
                View radioGroup = (RadioGroup) feedbackDialog.findViewById(R.id.radio_group);
                if (radioGroup != null) {
                    radioGroup.setVisibility(8);
                }
                feedbackDialog.updateCheckedState(null);
                View editLayout = feedbackDialog.findViewById(R.id.layout_edit);
                if (editLayout != null) {
                    editLayout.setVisibility(0);
                }
                View cancelButton = feedbackDialog.findViewById(R.id.btn_cancel);
                if (cancelButton != null) {
                    cancelButton.setVisibility(0);
                }
                EditText editText = (EditText) feedbackDialog.findViewById(R.id.edit_text);
                if (editText != null) {
                    // Clearing the text also runs FeedbackTextWatcher, which resets the counter
                    // and the OK styling.
                    editText.setText("");
                    editText.requestFocus();
                    // The keyboard request (flag 1, SHOW_IMPLICIT) is posted 200 ms later instead
                    // of being made right after the focus request.
                    editText.postDelayed(() -> feedbackDialog.getContext().getSystemService(InputMethodManager.class).showSoftInput(editText, 1), 200L);
                }
                return;
            }
        }
    }
}
