/*
 * Resume state for RemoteConfigManager.fetchHomeConfig. On resume it saves the result, sets the
 * sign bit of resultState, and calls fetchHomeConfig again with itself, which then continues from
 * the saved state.
 */
package app.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeConfigContinuation extends ContinuationImpl {
    public int resultState;
    public Object result;
    public RemoteConfigManager repository;
    public final RemoteConfigManager repositoryRef;

    public HomeConfigContinuation(RemoteConfigManager repository, Continuation completion) {
        super(completion);
        this.repositoryRef = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return repositoryRef.fetchHomeConfig(this);
    }
}
