/*
 * Holds the resumable state of SleepTracker.analyzeSession: the resumed result, the label, and the
 * sound list, clip list, tracker and timestamp kept across suspension.
 */
package app.noise;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import suspend.SuspendFrame;

public final class ProcessContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final SleepTracker tracker;
    public List sounds;
    public ArrayList clips;
    public SleepTracker logger;
    public long timestamp;

    public ProcessContinuation(SleepTracker tracker, Continuation completion) {
        super(completion);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters analyzeSession with this frame after marking label as resumed.
        return SleepTracker.analyzeSession(tracker, this);
    }
}
