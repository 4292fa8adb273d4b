/*
 * Continuation state for MineFragment.buildAccountInfo. When resumed, it stores the result and
 * sets the top bit of state. It then calls buildAccountInfo again with itself, so that call sees
 * the stored result and the flag.
 */
package app.home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
    public MineFragment parentRef;
    public Object result;
    public int state;
    public final MineFragment fragment;

    public ResumeContinuation(MineFragment mineFragment, Continuation continuation) {
        super(continuation);
        this.fragment = mineFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return MineFragment.buildAccountInfo(this.fragment, this);
    }
}
