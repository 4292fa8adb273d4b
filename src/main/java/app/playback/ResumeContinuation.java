package app.playback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import repository.RemixRepository;

/**
 * Continuation used by [RemixRepository.resume] to resume after a suspension.
 */
public final class ResumeContinuation extends ContinuationImpl {
    /** Result passed back from the previous suspension. */
    public Object result;
    /** Internal flags used by coroutine resumption bookkeeping. */
    public int stateFlags;
    public final RemixRepository owner;

    /**
     * Saves RemixRepository.resume progress across suspensions in this object.
     */
    public ResumeContinuation(RemixRepository owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks resumption so resume continues from its saved state.
        stateFlags |= Integer.MIN_VALUE;
        return owner.resume(this);
    }
}
