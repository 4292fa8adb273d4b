/*
 * Updates MineFragment's premium view only when the premium value changes. The wg.u holder carries
 * the last premium value seen. Each run compares it with the new SubscribeInfo's premium through
 * if_.a_2.e. On a difference it stores the new value before calling updatePremiumView. A run
 * finishes in one step with no suspension.
 */
package app.home;

import app.billing.SubscribeInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SyncStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The same holder reference is passed on by create, so every run started from this instance
     * compares against the value stored by the previous run.
     */
    public final wg.u lastPremium;

    public final SubscribeInfo subscribeInfo;

    public final MineFragment fragment;

    public SyncStateCoroutine(wg.u lastPremium, SubscribeInfo subscribeInfo, MineFragment mineFragment, Continuation continuation) {
        super(2, continuation);
        this.lastPremium = lastPremium;
        this.subscribeInfo = subscribeInfo;
        this.fragment = mineFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SyncStateCoroutine(this.lastPremium, this.subscribeInfo, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SyncStateCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        wg.u premiumRef = this.lastPremium;
        Object previous = premiumRef.a;
        SubscribeInfo subscribeInfo = this.subscribeInfo;
        // Repeating a value leaves the view untouched; the first run updates it unless the
        // holder's starting value already matches.
        if (!if_.a_2.e(previous, subscribeInfo.premium)) {
            premiumRef.a = subscribeInfo.premium;
            MineFragment.updatePremiumView(this.fragment, subscribeInfo.premium);
        }
        return Unit.INSTANCE;
    }
}
