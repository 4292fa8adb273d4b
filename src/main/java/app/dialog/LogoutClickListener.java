/*
 * Handles the two buttons of LogoutDialog: kind 0 runs the dialog's optional onConfirm callback
 * and then dismisses, and any other kind only dismisses.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutClickListener implements View.OnClickListener {
    public final int kind;
    public final LogoutDialog dialog;

    public LogoutClickListener(LogoutDialog logoutDialog, int i) {
        this.kind = i;
        this.dialog = logoutDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LogoutDialog logoutDialog = this.dialog;
                Intrinsics.checkNotNullParameter(logoutDialog, "this$0");
                // Read at click time, so a callback assigned after the dialog was built is still
                // used; a null callback just skips straight to dismissal.
                Function0 function0 = logoutDialog.onConfirm;
                if (function0 != null) {
                    function0.invoke();
                }
                // Dismissal comes after the callback, so the callback runs while the dialog is
                // still showing.
                logoutDialog.dismiss();
                return;
            default:
                LogoutDialog logoutDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(logoutDialog2, "this$0");
                logoutDialog2.dismiss();
                return;
        }
    }
}
