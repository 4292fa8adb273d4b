/*
 * Supplies dialogs for PayActivity on demand: $r8$classId 0 builds a PaySuccessDialog, and any
 * other id builds a VipUnableDialog.
 */
package app.premium;

import app.dialog.PaySuccessDialog;
import app.dialog.VipUnableDialog;

import com.example.mysleep.ui.premium.PayActivity;

public final class PayLazyProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final PayActivity this$0;

    public PayLazyProvider(PayActivity payActivity, int classId) {
        super(0);
        this.$r8$classId = classId;
        this.this$0 = payActivity;
    }

    @Override
    public final Object invoke() {
        // Each call creates a new dialog, so reusing one depends on the caller keeping the first
        // result, for example in a lazy holder.
        int classId = this.$r8$classId;
        PayActivity payActivity = this.this$0;
        switch (classId) {
            case 0:
                return new PaySuccessDialog(payActivity);
            default:
                return new VipUnableDialog(payActivity);
        }
    }
}
