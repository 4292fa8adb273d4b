package app.playback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import repository.RemixRepository;

/**
 * Continuation used by [RemixRepository.sync] to resume after a suspension.
 */
public final class PlaylistContinuation extends ContinuationImpl {
    /** Result passed back from the previous suspension. */
    public Object result;
    /** Internal flags used by coroutine resumption bookkeeping. */
    public int stateFlags;
    /** Repository whose suspending method this continuation resumes. */
    public final RemixRepository owner;

    /**
     * Holds resumption state for RemixRepository.sync across its suspension points.
     */
    public PlaylistContinuation(RemixRepository owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call so sync reads result instead of starting over.
        stateFlags |= Integer.MIN_VALUE;
        return owner.sync(this);
    }
}
