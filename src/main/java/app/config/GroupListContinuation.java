/*
 * Resume state for RemoteConfigManager.loadPromotionData. On resume, invokeSuspend stores the
 * delivered result, sets the sign bit of label, and calls that method again with this object, so
 * it continues from the saved label.
 */
package app.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GroupListContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RemoteConfigManager repository;

    public GroupListContinuation(RemoteConfigManager repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return repository.loadPromotionData(this);
    }
}
