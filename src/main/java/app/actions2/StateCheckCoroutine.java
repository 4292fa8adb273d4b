/*
 * A two-argument suspend predicate that reports whether a candidate state is the same instance as
 * a fixed target. Each invoke creates a fresh instance that holds the candidate, and then runs the
 * body once without suspending.
 */
package app.actions2;

public final class StateCheckCoroutine extends pg.h_2 implements vg.c_2 {
    public Object candidate;
    public final StoreState target;

    public StateCheckCoroutine(StoreState target, ng.e_2 completion) {
        super(2, completion);
        this.target = target;
    }

    @Override
    public final ng.e_2 create(Object obj, ng.e_2 completion) {
        StateCheckCoroutine stateCheckCoroutine = new StateCheckCoroutine(this.target, completion);
        // The candidate is stored on the new instance rather than on this one, so separate calls
        // don't share it.
        stateCheckCoroutine.candidate = obj;
        return stateCheckCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateCheckCoroutine) create((StoreState) obj, (ng.e_2) obj2)).invokeSuspend(jg.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        og.a_2 suspended = og.a_2.COROUTINE_SUSPENDED;
        // If the resumed value carries a failure, that failure is rethrown here before any
        // comparison.
        kotlin.ResultKt.throwOnFailure(obj);
        StoreState current = (StoreState) this.candidate;
        StoreState target = this.target;
        // Closed and unset targets never match.
        return Boolean.valueOf(!(target instanceof ClosedState) && !(target instanceof UnsetState) && current == target);
    }
}
