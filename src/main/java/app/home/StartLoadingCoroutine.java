/*
 * When run in a coroutine scope, starts two child coroutines for a SleepDataFragment, one with a
 * DataLoader and one with a ConfigLoader. It then returns Unit without waiting for either. create
 * captures the scope, and invoke runs the body on a new instance at once.
 */
package app.home;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import jvm.TextBindingAdapter;
import kotlin.Unit;

public final class StartLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The scope passed to create; invokeSuspend launches both children into it.
     */
    public Object scope;
    public final SleepDataFragment fragment;

    public StartLoadingCoroutine(SleepDataFragment sleepDataFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = sleepDataFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        SleepDataFragment sleepDataFragment = this.fragment;
        // Launching DataLoader first does not make it finish first; code that needs both results
        // must not rely on that order.
        TextBindingAdapter.launch(coroutineScope, null, 0, new DataLoader(sleepDataFragment, null), 3);
        TextBindingAdapter.launch(coroutineScope, null, 0, new ConfigLoader(sleepDataFragment, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StartLoadingCoroutine startLoadingCoroutine = new StartLoadingCoroutine(this.fragment, continuation);
        startLoadingCoroutine.scope = obj;
        return startLoadingCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartLoadingCoroutine startLoadingCoroutine = (StartLoadingCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startLoadingCoroutine.invokeSuspend(unit);
        return unit;
    }
}
