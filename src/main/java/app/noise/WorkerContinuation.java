/*
 * Holds the resumable state of the callback's suspending handleResult call, keeping the resumed
 * result and the label.
 */
package app.noise;

import actions.PermissionResultCallback;

import kotlin.coroutines.Continuation;

import suspend.SuspendFrame;

public final class WorkerContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final PermissionResultCallback callback;

    public WorkerContinuation(PermissionResultCallback callback, Continuation completion) {
        super(completion);
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // With the top bit of label set, handleResult is re-entered with a null first argument and
        // this frame.
        return this.callback.handleResult(null, this);
    }
}
