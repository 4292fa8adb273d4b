/*
 * Coroutine body that reloads favorites. It ignores its integer argument and calls loadFavorites
 * on the FavoriteManager instance once, then returns Unit. invoke builds a new instance and runs
 * invokeSuspend at once, so each call does exactly one load and keeps no state between calls.
 */
package app.coroutines;

import app.config.FavoriteManager;
import kotlin.ResultKt;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class RefreshDataJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public RefreshDataJob(Continuation continuation2) {
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RefreshDataJob(continuation2);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj).intValue();
        RefreshDataJob refreshDataJob = new RefreshDataJob((Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshDataJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so favorites are not reloaded after an error.
        ResultKt.throwOnFailure(obj);
        Lazy lazyValue = FavoriteManager.jsonLazy;
        FavoriteManager.getInstance().loadFavorites();
        return Unit.INSTANCE;
    }
}
