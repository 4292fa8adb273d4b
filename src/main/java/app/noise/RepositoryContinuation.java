/*
 * Holds the resumable state of DecibelRecorder.summarizeBuffer, keeping the result, the label and
 * a recorder across suspension.
 */
package app.noise;

import kotlin.coroutines.Continuation;

import suspend.SuspendFrame;

public final class RepositoryContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final DecibelRecorder sleepCount;
    public DecibelRecorder recorder;

    public RepositoryContinuation(DecibelRecorder sleepCount, Continuation completion) {
        super(completion);
        this.sleepCount = sleepCount;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling summarizeBuffer on the owning recorder with a null first argument and
        // this frame.
        return sleepCount.summarizeBuffer(null, this);
    }
}
