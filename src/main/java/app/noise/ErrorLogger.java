/*
 * Coroutine block that prints an error's stack trace. invoke ignores its first argument, builds a
 * fresh instance that holds the second argument as the error, and runs the body immediately.
 */
package app.noise;

import base.UnitValue;
import continuations.SuspendBlock;
import kotlin.coroutines.Continuation;
import functions.Callable3;
import kotlin.ResultKt;

public final class ErrorLogger extends SuspendBlock implements Callable3
{
    public Throwable error;

    public ErrorLogger(Continuation continuation) {
        super(3, continuation);
    }
    
    @Override
    public final Object invoke(final Object collector, final Object error, final Object continuation) {
        final ErrorLogger errorLogger = new ErrorLogger((Continuation) continuation);
        errorLogger.error = (Throwable) error;
        final UnitValue unit = UnitValue.INSTANCE;
        errorLogger.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        // A failed incoming result is rethrown before the error field is used; error is null
        // unless invoke set it.
        ResultKt.throwOnFailure(o);
        this.error.printStackTrace();
        return UnitValue.INSTANCE;
    }
}
