package app.remix.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation used by [RemixState.execute] to resume the state machine.
 */
public final class StateContinuation extends ContinuationImpl {
    /** Result passed back from the previous suspension. */
    public Object result;
    /** Internal flags used by coroutine resumption bookkeeping. */
    public int stateFlags;
    /** State machine wrapper that owns the continuation. */
    public final RemixState owner;
    /** String kept across the suspension. */
    public String name;

    /**
     * Completion is the caller's continuation; the state machine in RemixState.execute reuses this
     * object across suspensions instead of allocating a new one.
     */
    public StateContinuation(RemixState owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }



    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumed call, so execute reads result rather than treating
        // this as a fresh invocation.
        stateFlags |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
