/*
 * Reacts to edits on the feedback form, with the id choosing what happens. Id 0 restyles the email
 * field based on the boolean that FeedbackActivity.updateSubmitState returns. Any other id
 * refreshes the message character counter and then calls updateSubmitState, ignoring its result.
 * Only afterTextChanged does any work; the other two TextWatcher callbacks are empty.
 */
package app.task;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.EditFormBinding;
import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.FeedbackActivity;

public final class FeedbackTextWatcher implements TextWatcher {
    public final int $r8$classId;
    public final FeedbackActivity f$0;

    public FeedbackTextWatcher(FeedbackActivity feedbackActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = feedbackActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        FeedbackActivity feedbackActivity = this.f$0;
        switch (this.$r8$classId) {
            case 0: {
                View errorView;
                int visibility;
                // Switch the field between its normal and error look
                if (FeedbackActivity.updateSubmitState(feedbackActivity)) {
                    ((EditFormBinding) feedbackActivity.getBinding()).editEmail.setBackgroundResource(R.drawable.shape_round_12);
                    EditFormBinding binding = (EditFormBinding) feedbackActivity.getBinding();
                    // Setting the tint after setBackgroundResource colors the new rounded shape
                    // with a fixed dark color.
                    ColorStateList tint = ColorStateList.valueOf(Color.parseColor("#202331"));
                    binding.editEmail.setBackgroundTintList(tint);
                    errorView = ((EditFormBinding) feedbackActivity.getBinding()).tvError;
                    // 4 is INVISIBLE, so the error text hides but keeps its space, and the layout
                    // does not shift when it shows again.
                    visibility = 4;
                } else {
                    ((EditFormBinding) feedbackActivity.getBinding()).editEmail.setBackgroundResource(R.drawable.shape_error_edit);
                    ((EditFormBinding) feedbackActivity.getBinding()).editEmail.setBackgroundTintList(null);
                    errorView = ((EditFormBinding) feedbackActivity.getBinding()).tvError;
                    // 0 is VISIBLE. The tint was cleared above, so the error drawable shows its
                    // own colors.
                    visibility = 0;
                }
                errorView.setVisibility(visibility);
                return;
            }
            default: {
                // Show the character count against the limit kept in the tag
                EditFormBinding binding = (EditFormBinding) feedbackActivity.getBinding();
                // The length and the tag are read on every edit. For example, 12 characters with a
                // tag of 500 shows "12/500", and a null tag prints "12/null".
                String count = ((EditFormBinding) feedbackActivity.getBinding()).editMessage.getText().length() + "/"
                        + ((EditFormBinding) feedbackActivity.getBinding()).editMessage.getTag();
                binding.tvRemind.setText(count);
                // Called after the counter so the submit state also follows message edits. The
                // boolean it returns is not used here.
                FeedbackActivity.updateSubmitState(feedbackActivity);
                return;
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
