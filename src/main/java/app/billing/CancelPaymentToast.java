/*
 * Shows the cancelled-payment message as a short toast. It is packaged as a Kotlin suspend lambda
 * so it can be launched on a coroutine scope. invoke wraps the given continuation in a fresh
 * instance and runs the body at once; the body never suspends and returns Unit.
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

public final class CancelPaymentToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public CancelPaymentToast(Continuation completion) {
        super(2, completion);
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        return new CancelPaymentToast(continuation2);
    }

    /**
     * The first argument, the scope, is not used; only the continuation is kept.
     */
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation2 = (Continuation) obj2;
        CancelPaymentToast cancelPaymentToast = new CancelPaymentToast(continuation2);
        Unit unit = Unit.INSTANCE;
        cancelPaymentToast.invokeSuspend(unit);
        return unit;
    }

    /**
     * throwOnFailure rethrows if the resumed value carries an exception. Duration 0 is
     * Toast.LENGTH_SHORT, and the text is looked up through the application context.
     */
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Toast.makeText(AppContext.getContext(), AppContext.getContext().getString(R.string.cancel_payment), 0).show();
        return Unit.INSTANCE;
    }
}
