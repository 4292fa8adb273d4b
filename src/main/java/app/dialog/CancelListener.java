/*
 * Reports a cancelled PermissionDialog, for example by back press, to the dialog's callback as
 * false, the same answer its refusing button sends.
 */
package app.dialog;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {

    public final PermissionDialog dialog;

    public CancelListener(PermissionDialog permissionDialog) {
        this.dialog = permissionDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        PermissionDialog alertDialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertDialog, "this$0");
        // Nothing is dismissed here, because cancelling a dialog already closes it.
        alertDialog.callback.invoke(Boolean.FALSE);
    }
}
