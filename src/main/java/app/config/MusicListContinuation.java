/*
 * Resume state for RemoteConfigManager.fetchPromotions. On resume it records the result, sets the
 * sign bit of resultState, and re-enters fetchPromotions with itself so that method picks up where
 * it stopped.
 */
package app.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MusicListContinuation extends ContinuationImpl {
    public int resultState;
    public Object result;
    public RemoteConfigManager repository;
    public final RemoteConfigManager repositoryRef;

    public MusicListContinuation(RemoteConfigManager repository, Continuation completion) {
        super(completion);
        this.repositoryRef = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return repositoryRef.fetchPromotions(this);
    }
}
