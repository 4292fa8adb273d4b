/*
 * Continuation for the suspending MineFragment.buildSyncDialogInfo. On resume it records the
 * result, sets the sign bit of label and passes itself back into that method.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public MineFragment fragment;

    public Object result;

    public int label;

    public final MineFragment owner;

    public SuspendContinuation(MineFragment mineFragment, Continuation continuation) {
        super(continuation);
        this.owner = mineFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MineFragment.buildSyncDialogInfo(this.owner, this);
    }
}
