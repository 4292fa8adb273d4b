/*
 * A Kotlin suspend lambda body with no suspension point: as its body shows, running it calls
 * setRefreshEnabled(false) on the shared PremiumManager and completes with Unit.
 */
package app.premium2;

import app.billing.PremiumManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DetectorToggleOn extends SuspendLambda implements Function2<Object, Object, Object> {
    public DetectorToggleOn(final Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(final Object value,
                                     final Continuation completion) {
        // Each run gets a fresh instance bound to the caller's continuation; the value argument is
        // not used.
        final DetectorToggleOn clazz = new DetectorToggleOn(completion);
        return clazz;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Builds a new instance for the given continuation and runs its body at once, returning
        // Unit.
        return ((DetectorToggleOn) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons $result = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before the body runs.
        kotlin.ResultKt.throwOnFailure(result);
        final kotlin.Lazy instance = PremiumManager.dispatcherLazy;
        PremiumManager.getInstance().setRefreshEnabled(false);
        return Unit.INSTANCE;
    }
}
