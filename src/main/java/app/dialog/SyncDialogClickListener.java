/*
 * Handles both SyncDialog buttons: index 0 runs the dialog's onConfirm callback if one is set and
 * then dismisses, and any other index only dismisses.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class SyncDialogClickListener implements View.OnClickListener {
    public final SyncDialog dialog;
    public final int index;
    public SyncDialogClickListener(SyncDialog syncDialog, int i) {
        this.index = i;
        this.dialog = syncDialog;
    }

    @Override
    public final void onClick(View view) {
        SyncDialog syncDialog= this.dialog;
        switch (this.index) {
            case 0:
                Function0 function0 = syncDialog.onConfirm;
                if (function0 != null) {
                    // The callback runs while the dialog is still showing, before dismiss.
                    function0.invoke();
                }
                syncDialog.dismiss();
                return;
            default:
                syncDialog.dismiss();
                break;
        }
    }
}
