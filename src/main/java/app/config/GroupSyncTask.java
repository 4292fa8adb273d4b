/*
 * Coroutine body that pushes a list of groups to the premium manager. invoke builds a fresh copy
 * bound to the given completion and runs it at once. The body never suspends and returns Unit once
 * syncGroups returns.
 */
package app.config;

import java.util.List;

import app.billing.PremiumManager;
import ads.promote.PromoteManager;
import kotlin.Lazy;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class GroupSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List groups;

    public GroupSyncTask(List groups, Continuation completion) {
        super(2, completion);
        this.groups = groups;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GroupSyncTask(groups, completion);
    }

    /**
     * The value from invokeSuspend is discarded, so callers always get Unit even though the work
     * has already finished synchronously.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        GroupSyncTask task = (GroupSyncTask) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed Result, so a failure delivered on resume
        // stops the sync before any manager is touched.
        ResultKt.throwOnFailure(result);
        // Reading the field makes sure the promote manager class is initialized.
        Lazy promoteMgr = PromoteManager.promoteMgr;
        PremiumManager.getInstance().syncGroups(groups);
        return Unit.INSTANCE;
    }
}
