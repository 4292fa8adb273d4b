/*
 * Handles both buttons of a PermissionDialog through one class, chosen by an action code: it sends
 * the user's answer to the dialog's callback and then dismisses the dialog.
 */
package app.dialog;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {

    public final int action;

    public final PermissionDialog dialog;

    public ConfirmClickListener(PermissionDialog permissionDialog, int i5) {
        this.action = i5;
        this.dialog = permissionDialog;
    }

    @Override
    public final void onClick(View view) {
        PermissionDialog alertDialog = this.dialog;
        // Code 0 sends false; every other code sends true, so a new button code would count as
        // consent. The callback runs before dismiss.
        switch (this.action) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertDialog, "this$0");
                alertDialog.callback.invoke(Boolean.FALSE);
                alertDialog.dismiss();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertDialog, "this$0");
                alertDialog.callback.invoke(Boolean.TRUE);
                alertDialog.dismiss();
                return;
        }
    }
}
