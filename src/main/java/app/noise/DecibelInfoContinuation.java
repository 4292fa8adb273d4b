/*
 * Holds the resumable state of a suspending DecibelRecorder.addSample call: the resumed result,
 * the label, and the recorder and DecibelInfo kept across suspension.
 */
package app.noise;

import com.example.common.room.DecibelInfo;

import kotlin.coroutines.Continuation;

import suspend.SuspendFrame;

public final class DecibelInfoContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final DecibelRecorder sleepCount;
    public DecibelRecorder recorder;
    public DecibelInfo info;

    public DecibelInfoContinuation(DecibelRecorder sleepCount, Continuation completion) {
        super(completion);
        this.sleepCount = sleepCount;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks the call as a resumption before addSample is
        // re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return DecibelRecorder.addSample(sleepCount, null, this);
    }
}
