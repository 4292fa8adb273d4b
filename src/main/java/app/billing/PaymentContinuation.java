/*
 * Suspension frame for PremiumManager.loadPurchasesAndBind. The label in state and a saved manager
 * are kept in fields between resumptions.
 */
package app.billing;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentContinuation extends ContinuationImpl {
    public PremiumManager L$0;
    public Object result;
    public int state;
    public final PremiumManager this_1;

    public PaymentContinuation(PremiumManager premiumManager, Continuation continuation2) {
        super(continuation2);
        this.this_1 = premiumManager;
    }

    /**
     * On resume it records the value in result and calls loadPurchasesAndBind again, passing this
     * frame as the continuation.
     */
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit flags a resumed call
        this.state |= Integer.MIN_VALUE;
        PremiumManager premiumManager = this.this_1;
        return premiumManager.loadPurchasesAndBind(this);
    }
}
