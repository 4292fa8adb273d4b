/*
 * A continuation that records its resumed result, marks label's sign bit, and calls callback.e
 * again with itself.
 */
package app.actions2;

public final class SuspendRetryCont extends pg.c_2 {
    public final PermissionResultCallback callback;
    public Object result;
    public int label;

    public SuspendRetryCont(PermissionResultCallback callback, ng.e_2 completion) {
        super(completion);
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.callback.e(null, this);
    }
}
