/*
 * The saved state of the suspending AnalyzeFragment.runSuspending call: when resumed it stores the
 * result, sets the high bit of label and calls runSuspending again with itself, so the work
 * continues where it stopped.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {

    /**
     * Holds the fragment across a suspension so runSuspending can read it back after resuming.
     */
    public AnalyzeFragment savedFragment;
    public Object result;
    public int label;
    public final AnalyzeFragment owner;

    public SuspendContinuation2(AnalyzeFragment analyzeFragment, Continuation continuation) {
        super(continuation);
        this.owner = analyzeFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, following the Kotlin coroutine
        // convention, so runSuspending can tell a resumption apart from a fresh call and reuse
        // this object.
        this.label |= Integer.MIN_VALUE;
        return AnalyzeFragment.runSuspending(this.owner, this);
    }
}
