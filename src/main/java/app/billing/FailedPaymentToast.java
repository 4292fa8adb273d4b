/*
 * Shows the failed-payment message as a short toast, packaged as a Kotlin suspend lambda for
 * launching on a coroutine scope. invoke wraps the given continuation in a new instance and runs
 * the body immediately; the body never suspends and returns Unit.
 */
package app.billing;

import android.widget.Toast;

import app.home.AppContext;

import com.bestsleeptrack.clockapp.R;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class FailedPaymentToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public FailedPaymentToast(Continuation completion) {
        super(2, completion);
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        return new FailedPaymentToast(continuation2);
    }

    /**
     * The scope argument is ignored; only the continuation is used to build the instance that
     * runs.
     */
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation2 = (Continuation) obj2;
        FailedPaymentToast failedPaymentToast = new FailedPaymentToast(continuation2);
        Unit unit = Unit.INSTANCE;
        failedPaymentToast.invokeSuspend(unit);
        return unit;
    }

    /**
     * throwOnFailure rethrows a failed resume value before the toast is shown. Duration 0 is
     * Toast.LENGTH_SHORT, and the text comes from the app's string resources.
     */
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Toast.makeText(AppContext.getContext(), AppContext.getContext().getString(R.string.failed_payment), 0).show();
        return Unit.INSTANCE;
    }
}
