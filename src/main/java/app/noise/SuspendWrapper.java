/*
 * Continuation that stores the value it resumes with, sets label's top bit, and calls host.invoke
 * with itself so that the host can continue its suspended work.
 */
package app.noise;

import actions.ActionHost;
import continuations.BaseContinuation;
import kotlin.coroutines.Continuation;

public final class SuspendWrapper extends BaseContinuation {
    public Object result;
    public int label;
    public final ActionHost host;

    public SuspendWrapper(ActionHost host, Continuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.host.invoke(null, this);
    }
}
