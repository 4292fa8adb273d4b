/*
 * Suspension frame for PremiumManager.bindPurchases. Its fields hold an iterator, a string, a
 * manager, a Job and an int, beside the label in state, across resumptions.
 */
package app.billing;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadProductsContinuation extends ContinuationImpl {
    public int state;
    public int I$0;
    public Iterator L$0;
    public String L$1;
    public PremiumManager L$2;
    public kotlinx.coroutines.Job L$3;
    public Object result;
    public final PremiumManager this_1;

    public LoadProductsContinuation(PremiumManager premiumManager, Continuation continuation2) {
        super(continuation2);
        this.this_1 = premiumManager;
    }

    /**
     * On resume the value is stored in result and bindPurchases is re-entered with null as its
     * first argument and this frame as the continuation.
     */
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit flags a resumed call
        this.state |= Integer.MIN_VALUE;
        PremiumManager premiumManager = this.this_1;
        return premiumManager.bindPurchases(null, this);
    }
}
