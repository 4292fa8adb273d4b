/*
 * Resume state for RemoteConfigManager.fetchRemoteConfig. On resume it keeps the result, sets the
 * sign bit of resultState, and calls fetchRemoteConfig again with itself so the call continues
 * from its saved point.
 */
package app.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PromoteContinuation extends ContinuationImpl {
    public int resultState;
    public Object result;
    public RemoteConfigManager repository;
    public final RemoteConfigManager repositoryRef;

    public PromoteContinuation(RemoteConfigManager repository, Continuation completion) {
        super(completion);
        this.repositoryRef = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return repositoryRef.fetchRemoteConfig(this);
    }
}
