package app.coroutines;

import app.config.FavoriteManager;
import app.sleep.util.NavigationHelper;
import util.ResultUtil;

import core.LazyValue;
import core.Unit;

import continuation.Continuation2;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import functions.Function2;

/**
 * Refreshes navigation data whenever it receives an int value; the value itself is ignored.
 */
public final class RefreshDataJob extends SuspendLambda implements Function2 {
    public RefreshDataJob(Continuation2 continuation2) {
        super(2, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // There is no captured state, so create gets a fresh instance and drops obj.
        return new RefreshDataJob(continuation2);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj).intValue();
        RefreshDataJob refreshDataJob = new RefreshDataJob((Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        refreshDataJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtil.throwOnFailure(obj);
        // Reading this static initializes FavoriteManager before the refresh runs.
        LazyValue lazyValue = FavoriteManager.jsonLazy;
        NavigationHelper.getInstance().refresh();
        return Unit.INSTANCE;
    }
}
