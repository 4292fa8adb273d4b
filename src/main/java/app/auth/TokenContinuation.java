/*
 * Saved state of SleepDataSyncer.compareSleepData while it is suspended; on resume, invokeSuspend
 * stores the result, sets the top bit of label and re-enters that method with null, false and this
 * frame.
 */
package app.auth;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenContinuation extends ContinuationImpl {
    public SleepDataSyncer syncer;
    public String token;
    public boolean flag;
    public Object result;
    public int label;
    public final SleepDataSyncer owner;

    public TokenContinuation(SleepDataSyncer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SleepDataSyncer.compareSleepData(this.owner, null, false, this);
    }
}
