/*
 * Closes a FeedbackSuccessDialog when the view it is attached to is clicked.
 */
package app.dialog;

import android.view.View;

public final class DialogCloseClickListener implements View.OnClickListener {
    public final int action;
    public final FeedbackSuccessDialog dialog;

    public DialogCloseClickListener(FeedbackSuccessDialog feedbackSuccessDialog, int action) {
        this.action = action;
        this.dialog = feedbackSuccessDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        FeedbackSuccessDialog feedbackSuccessDialog = this.dialog;
        // The action code only selects a switch case; the case for 0 and every other value both
        // dismiss the dialog.
        switch (action) {
            case 0:
                feedbackSuccessDialog.dismiss();
                return;
            default:
                feedbackSuccessDialog.dismiss();
                return;
        }
    }
}
