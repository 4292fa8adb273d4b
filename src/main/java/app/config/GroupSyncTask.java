package app.config;

import java.util.List;

import premium.PremiumManager;
import ads.promote.PromoteManager;
import lang.LazyValue;
import lang.Unit;
import scope.CoroutineScope;
import continuation.Continuation2;
import intrinsics.CoroutineSingletons;
import coroutines.SuspendLambda;
import app.sleep.util.ResultKt;
import functions.Function2;

/**
 * Coroutine body that hands the given groups to PremiumManager.
 */
public final class GroupSyncTask extends SuspendLambda implements Function2 {
    public final List groups;

    public GroupSyncTask(List groups, Continuation2 completion) {
        super(2, completion);
        this.groups = groups;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new GroupSyncTask(groups, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        GroupSyncTask task = (GroupSyncTask) create((CoroutineScope) scope, (Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is always returned, because the body
        // never suspends.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Reading the field makes sure the promote manager class is initialized.
        LazyValue promoteMgr = PromoteManager.promoteMgr;
        // The list is passed on unchanged; this task keeps no other state.
        PremiumManager.getInstance().syncGroups(groups);
        return Unit.INSTANCE;
    }
}
