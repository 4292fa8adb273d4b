package app.playback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import repository.RemixRepository;

/**
 * Continuation used by [RemixRepository.execute] to resume after a suspension.
 */
public final class CommandContinuation extends ContinuationImpl {
    /** Result passed back from the previous suspension. */
    public Object result;
    /** Internal flags used by coroutine resumption bookkeeping. */
    public int stateFlags;
    /** Repository whose suspending method this continuation resumes. */
    public final RemixRepository owner;

    /**
     * Each suspension point of RemixRepository.execute stores its progress here, keyed by
     * stateFlags, so resumption continues where it left off.
     */
    public CommandContinuation(RemixRepository owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit flags a resumption; execute is re-entered with a null argument because the real
        // input is recovered from this continuation.
        stateFlags |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
