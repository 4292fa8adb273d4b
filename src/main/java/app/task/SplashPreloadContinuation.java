/*
 * Coroutine body run for SplashActivity that asks AdManager to loopPromote a set of placements
 * chosen by a shared boolean. When flagHolder.element is true only "sleepvideo" is passed;
 * otherwise both "sleepstart" and "sleepvideo" are passed. create gives each new instance the same
 * BooleanRef, so the flag is read when invokeSuspend runs, not when the instance is built.
 */
package app.task;

import com.example.mysleep.ui.SplashActivity;

import app.ads.AdManager;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SplashPreloadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;
    /**
     * A shared, mutable holder: a value written to element after construction is still seen when
     * the body runs.
     */
    public final Ref.BooleanRef flagHolder;

    public SplashPreloadContinuation(Ref.BooleanRef flagHolder, SplashActivity splashActivity, Continuation continuation) {
        super(2, continuation);
        this.flagHolder = flagHolder;
        this.activity = splashActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashPreloadContinuation(this.flagHolder, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SplashPreloadContinuation splashPreloadContinuation = (SplashPreloadContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        splashPreloadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result in obj is rethrown here, before any placements are requested.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.flagHolder.element) {
            int resultCode = SplashActivity.DEFAULT_RESULT_CODE;
            AdManager adManager = this.activity.getAdManager();
            String[] placements = {"sleepvideo"};
            // getClass throws NullPointerException if getAdManager returned null, even though
            // loopPromote itself is called statically.
            adManager.getClass();
            AdManager.loopPromote(placements);
        } else {
            int resultCode = SplashActivity.DEFAULT_RESULT_CODE;
            AdManager adManager = this.activity.getAdManager();
            String[] placements = {"sleepstart", "sleepvideo"};
            adManager.getClass();
            AdManager.loopPromote(placements);
        }
        return kotlin.Unit.INSTANCE;
    }
}
