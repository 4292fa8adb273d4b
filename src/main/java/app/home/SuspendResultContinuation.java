/*
 * Keeps resume state for the suspending MineFragment.refreshUserState. On resume it stores the
 * result, sets the sign bit of label and calls refreshUserState again with itself.
 */
package app.home;

public final class SuspendResultContinuation extends pg.c_2 {
    public int label;
    public Object result;
    public final MineFragment fragment;

    public SuspendResultContinuation(MineFragment mineFragment, ng.e_2 continuation) {
        super(continuation);
        this.fragment = mineFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MineFragment.refreshUserState(null, this.fragment, this);
    }
}
