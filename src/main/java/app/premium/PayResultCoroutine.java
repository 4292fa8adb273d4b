/*
 * Reacts to a payment outcome code inside PayActivity. create stores the code in I$0, and invoke
 * runs the body once without suspending. invokeSuspend first sets the activity result and then
 * picks the follow-up. Code 1 shows the success dialog if the user is logged in, or else starts
 * login with request code 1019. Code 3 shows the VIP-unavailable dialog, and any other code
 * finishes the activity at once.
 */
package app.premium;

import android.content.Intent;

import app.actions2.ActionCallback;
import app.dialog.VipUnableDialog;

import com.example.mysleep.ui.LoginActivity;
import com.example.mysleep.ui.premium.PayActivity;

public final class PayResultCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int I$0;
    public final PayActivity this$0;

    public PayResultCoroutine(PayActivity payActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = payActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PayResultCoroutine payResultCoroutine = new PayResultCoroutine(this.this$0, continuation);
        payResultCoroutine.I$0 = ((Number) obj).intValue();
        return payResultCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        int intValue = ((Number) obj).intValue();
        PayResultCoroutine payResultCoroutine = (PayResultCoroutine) create(Integer.valueOf(intValue), (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        payResultCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int result = this.I$0;
        // Code 1 maps to Activity.RESULT_OK (-1) and every other code to RESULT_CANCELED (0). The
        // activity's own parameter bundle is returned with the result, and it is set before any
        // branch runs, so it is in place however the activity later finishes.
        int resultCode = result == 1 ? -1 : 0;
        Intent intent = new Intent();
        PayActivity payActivity = this.this$0;
        payActivity.setResult(resultCode, intent.putExtra("PARAM_BUNDLE", payActivity.getParam()));
        if (result != 1) {
            if (result != 3) {
                this.this$0.finish();
            } else {
                ((VipUnableDialog) this.this$0.getProductIdHolder().getValue()).onDismissCallback = new ActionCallback(this.this$0, 24);
                ((VipUnableDialog) this.this$0.getProductIdHolder().getValue()).show();
            }
        } else {
            if (LoginActivity.isLoggedIn()) {
                // Dismissing the success dialog then finishes the activity through
                // PayDismissListener id 1.
                this.this$0.getDialog().setOnDismissListener(new PayDismissListener(this.this$0, 1));
                this.this$0.getDialog().show();
            } else {
                LoginActivity.startForResult(payActivity, "paysuccess", 1019);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
