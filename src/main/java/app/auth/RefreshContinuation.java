/*
 * Saved state of SleepDataSyncer.exchangeLocalData while it is suspended; on resume, invokeSuspend
 * stores the result, sets the top bit of label and calls that method again with this same frame.
 */
package app.auth;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Object savedValue;
    public List savedList;
    public Object result;
    public int label;
    public final SleepDataSyncer owner;

    public RefreshContinuation(SleepDataSyncer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SleepDataSyncer.exchangeLocalData(this.owner, this);
    }
}
