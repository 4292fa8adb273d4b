package app.config;

import continuation.Continuation2;
import coroutines.ContinuationImpl;

public final class PromoteContinuation extends ContinuationImpl {
    public int resultState;
    public Object result;
    public RemoteConfigManager repository;
    public final RemoteConfigManager repositoryRef;

    public PromoteContinuation(RemoteConfigManager repository, Continuation2 completion) {
        super(completion);
        this.repositoryRef = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value before calling back into fetchRemoteConfig.
        this.result = result;
        // The sign bit flags a resumed call for fetchRemoteConfig.
        this.resultState |= Integer.MIN_VALUE;
        return repositoryRef.fetchRemoteConfig(this);
    }
}
