/*
 * Shows the current value of a shared integer holder as the text of the presenter binding's tvJoin
 * view. It runs as a Kotlin suspend lambda with no suspension point: invoke builds a fresh
 * instance through create and runs invokeSuspend straight to completion. The count is read from
 * the IntRef at the moment the body runs, not when the coroutine is built, so changes made to the
 * holder before launch are shown.
 */
package app.dialog;

import kotlin.jvm.internal.Ref;
import app.premium2.PlanClickListener;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CounterUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RiskVipDialog host;
    public final Ref.IntRef counter;
    public CounterUpdateCoroutine(RiskVipDialog counterFragment, Ref.IntRef intHolder, Continuation continuation) {
        super(2, continuation);
        this.host = counterFragment;
        this.counter = intHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CounterUpdateCoroutine(this.host, this.counter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is ignored beyond the cast; only the continuation is carried into the
        // new instance.
        return ((CounterUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so no text is written for it.
        kotlin.ResultKt.throwOnFailure(obj);
        PlanClickListener binding = this.host.presenter;
        // With no presenter, the text is left as it was and the body still completes with Unit.
        if (binding != null) {
            i = this.counter.element;
            binding.binding.tvJoin.setText(String.valueOf(i));
        }
        return Unit.INSTANCE;
    }
}
