package app.playback;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import repository.RemixRepository;

/**
 * Continuation used by [RemixRepository.loadItems] to resume after a suspension.
 */
public final class LoadContinuation extends ContinuationImpl {
    /** Repository kept across the suspension. */
    public RemixRepository repository;
    /** List kept across the suspension. */
    public List items;
    /** List kept across the suspension. */
    public List pending;
    /** Result passed back from the previous suspension. */
    public Object result;
    /** Internal flags used by coroutine resumption bookkeeping. */
    public int stateFlags;
    /** Repository whose suspending method this continuation resumes. */
    public final RemixRepository owner;

    /**
     * The repository and both lists are saved here before each suspension in loadItems and
     * restored afterwards.
     */
    public LoadContinuation(RemixRepository owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks resumption, letting loadItems continue its state machine from the saved
        // label and lists.
        stateFlags |= Integer.MIN_VALUE;
        return owner.loadItems(this);
    }
}
