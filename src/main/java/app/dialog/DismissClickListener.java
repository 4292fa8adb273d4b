/*
 * Click listener that dismisses the given NotReadyDialog. Both kinds behave the same, so one class
 * serves the dialog's close icon (kind 0) and its OK button (kind 1).
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final NotReadyDialog dialog;

    public DismissClickListener(NotReadyDialog notReadyDialog, int i) {
        this.kind = i;
        this.dialog = notReadyDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NotReadyDialog notReadyDialog = this.dialog;
                // Throws at once if the dialog reference is null, rather than failing later in
                // dismiss.
                Intrinsics.checkNotNullParameter(notReadyDialog, "this$0");
                notReadyDialog.dismiss();
                return;
            default:
                NotReadyDialog notReadyDialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(notReadyDialog2, "this$0");
                notReadyDialog2.dismiss();
                return;
        }
    }
}
