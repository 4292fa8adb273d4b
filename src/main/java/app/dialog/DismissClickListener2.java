/*
 * Closes a PaySuccessDialog when its OK button (code 0) or its close icon (code 1) is clicked.
 */
package app.dialog;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {

    public final int action;

    public final PaySuccessDialog dialog;

    public DismissClickListener2(PaySuccessDialog paySuccessDialog, int i5) {
        this.action = i5;
        this.dialog = paySuccessDialog;
    }

    @Override
    public final void onClick(View view) {
        PaySuccessDialog paySuccessDailog = this.dialog;
        // Both branches dismiss the dialog, so the action code tells the two listener instances
        // apart without changing what a click does.
        switch (this.action) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paySuccessDailog, "this$0");
                paySuccessDailog.dismiss();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paySuccessDailog, "this$0");
                paySuccessDailog.dismiss();
                return;
        }
    }
}
