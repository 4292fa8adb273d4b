/*
 * Coroutine body run with an AuthInfo. It copies the user's uid into PremiumManager.cachedUserId
 * and then turns on refreshing in the PremiumManager instance. create keeps the AuthInfo in L$0,
 * and invoke runs invokeSuspend right away on that new instance.
 */
package app.coroutines;

import app.auth.AuthInfo;
import app.billing.PremiumManager;
import kotlin.ResultKt;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class UserInfoSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public /* synthetic */ Object L$0;

    public UserInfoSyncJob(Continuation continuation2) {
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        UserInfoSyncJob userInfoSyncJob = new UserInfoSyncJob(continuation2);
        // invokeSuspend casts L$0 back to AuthInfo, so only an AuthInfo may be passed as the first
        // argument.
        userInfoSyncJob.L$0 = obj;
        return userInfoSyncJob;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UserInfoSyncJob userInfoSyncJob = (UserInfoSyncJob) create((AuthInfo) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        userInfoSyncJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AuthInfo authInfo = (AuthInfo) this.L$0;
        Lazy lazyValue = PremiumManager.dispatcherLazy;
        String string = authInfo.uid;
        // A null uid is stored as an empty string, so this code never writes null into
        // cachedUserId.
        if (string == null) {
            string = "";
        }
        PremiumManager.cachedUserId = string;
        // The id is written before refresh is enabled, so it is already in place when refreshing
        // turns on.
        PremiumManager.getInstance().setRefreshEnabled(true);
        return Unit.INSTANCE;
    }
}
