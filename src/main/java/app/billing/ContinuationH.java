/*
 * Suspension frame for BillingRepository.queryAllPurchases. The state label and a saved object are
 * kept in fields between resumptions.
 */
package app.billing;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationH extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int state;
    public final BillingRepository this_1;

    public ContinuationH(BillingRepository billingRepository, Continuation continuation2) {
        super(continuation2);
        this.this_1 = billingRepository;
    }

    /**
     * On resume it stores the incoming value in result and calls queryAllPurchases again, passing
     * this frame as the continuation.
     */
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit flags a resumed call
        this.state |= Integer.MIN_VALUE;
        BillingRepository billingRepository = this.this_1;
        return billingRepository.queryAllPurchases(this);
    }
}
