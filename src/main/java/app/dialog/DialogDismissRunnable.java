/*
 * Deferred step for a SaveRemixDialog: action 0 shows the soft keyboard, and any other action
 * closes the dialog.
 */
package app.dialog;

public final class DialogDismissRunnable implements Runnable {
    public final int action;
    public final SaveRemixDialog dialog;

    public DialogDismissRunnable(SaveRemixDialog saveRemixDialog, int action) {
        this.action = action;
        this.dialog = saveRemixDialog;
    }

    @Override
    public final void run() {
        int action = this.action;
        SaveRemixDialog saveRemixDialog = this.dialog;
        switch (action) {
            case 0:
                saveRemixDialog.toggleSoftInput(true);
                return;
            default:
                // AudioNameClickListener posts this 2000 ms later, by which time the dialog may
                // already be closed.
                if (saveRemixDialog.isShowing()) {
                    saveRemixDialog.dismiss();
                }
                return;
        }
    }
}
