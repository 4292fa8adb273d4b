package app.playback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import repository.RemixRepository;

/**
 * Continuation used by [RemixRepository.stop] to resume after a suspension.
 */
public final class StopContinuation extends ContinuationImpl {
    /** Result passed back from the previous suspension. */
    public Object result;
    /** Internal flags used by coroutine resumption bookkeeping. */
    public int stateFlags;
    /** Repository whose suspending method this continuation resumes. */
    public final RemixRepository owner;

    /**
     * Saves RemixRepository.stop progress across suspensions in this object.
     */
    public StopContinuation(RemixRepository owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks resumption; stop is re-entered with null because its input is kept in
        // this continuation.
        stateFlags |= Integer.MIN_VALUE;
        return owner.stop(null, this);
    }
}
