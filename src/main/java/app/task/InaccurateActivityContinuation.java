/*
 * Continuation object for InaccurateActivity.performAsync: invokeSuspend records the resumed value
 * in result and calls performAsync again with itself.
 */
package app.task;

import com.example.mysleep.ui.InaccurateActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InaccurateActivityContinuation extends ContinuationImpl {
    public final InaccurateActivity activity;
    public InaccurateActivity cachedActivity;
    public boolean enabled;
    public String message;
    public Object result;
    public int state;

    public InaccurateActivityContinuation(InaccurateActivity inaccurateActivity, Continuation continuation) {
        super(continuation);
        this.activity = inaccurateActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of state and leaves its lower bits unchanged, so the count kept
        // there stays readable.
        this.state |= Integer.MIN_VALUE;
        return InaccurateActivity.performAsync(this.activity, null, this);
    }
}
