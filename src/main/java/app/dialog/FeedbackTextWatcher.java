/*
 * Updates the FeedbackDialog's character counter and OK button styling from edit_text after each
 * change.
 */
package app.dialog;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.bestsleeptrack.clockapp.R;
import kotlin.text.StringsKt;

public final class FeedbackTextWatcher implements TextWatcher {
    public final FeedbackDialog dialog;
    public final EditText input;

    public FeedbackTextWatcher(FeedbackDialog feedbackDialog, EditText editText) {
        this.dialog = feedbackDialog;
        this.input = editText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        FeedbackDialog feedbackDialog = this.dialog;
        TextView remindView = (TextView) feedbackDialog.findViewById(R.id.tv_remind);
        EditText input = this.input;
        if (remindView != null) {
            // The counter shows the length over the field's tag; for example, 12 characters with a
            // tag of 200 shows "12/200".
            remindView.setText(input.getText().length() + "/" + input.getTag());
        }
        Editable text = input.getText();
        // Uses the same isBlank test as submit, so the styling changes exactly when submitting
        // would succeed; whitespace-only text counts as empty.
        boolean hasText = !StringsKt.isBlank(text);
        TextView okButton = (TextView) feedbackDialog.findViewById(R.id.btn_ok);
        if (okButton != null) {
            okButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(hasText ? "#5172FF" : "#FF374271")));
            // -1 is opaque white, used for non-blank text.
            okButton.setTextColor(hasText ? -1 : Color.parseColor("#FF8E95B2"));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    /**
     * Only afterTextChanged reacts; this and beforeTextChanged do nothing.
     */
    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
