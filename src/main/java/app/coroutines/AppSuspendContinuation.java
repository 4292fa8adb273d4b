/*
 * Holds resume state for App.fetchAdid. On resume it stores the result, sets the top bit of label
 * with Integer.MIN_VALUE, and calls fetchAdid again with itself as the continuation.
 */
package app.coroutines;

import com.example.mysleep.App;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppSuspendContinuation extends ContinuationImpl {
    public int I$0;
    public Object result;
    public int label;
    public final /* synthetic */ App this$0;

    public AppSuspendContinuation(App app, Continuation continuation2) {
        super(continuation2);
        this.this$0 = app;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return App.fetchAdid(this.this$0, this);
    }
}
