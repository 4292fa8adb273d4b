/*
 * Finishes the payment activity when one of its dialogs is dismissed; both ids do the same, and id
 * 0 only adds a null check on the activity first.
 */
package app.premium;

import android.content.DialogInterface;

import com.example.mysleep.ui.premium.PayActivity;

public final class PayDismissListener implements DialogInterface.OnDismissListener {
    public final int $r8$classId;
    public final PayActivity f$0;

    public PayDismissListener(PayActivity payActivity, int classId) {
        this.$r8$classId = classId;
        this.f$0 = payActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // PayResultCoroutine installs id 1 on the success dialog.
        switch (this.$r8$classId) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.f$0, "this$0");
                this.f$0.finish();
                return;
            default:
                this.f$0.finish();
                return;
        }
    }
}
