/*
 * Suspension frame for BillingRepository.acknowledgePurchase. The label in state and a saved
 * repository are kept in fields between resumptions.
 */
package app.billing;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubscriptionContinuation extends ContinuationImpl {
    public BillingRepository L$0;
    public Object result;
    public int state;
    public final BillingRepository this_1;

    public SubscriptionContinuation(BillingRepository billingRepository, Continuation continuation2) {
        super(continuation2);
        this.this_1 = billingRepository;
    }

    /**
     * On resume it stores the value in result and re-enters acknowledgePurchase, with null as the
     * first argument and this frame as the continuation.
     */
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit flags a resumed call
        this.state |= Integer.MIN_VALUE;
        BillingRepository billingRepository = this.this_1;
        return billingRepository.acknowledgePurchase(null, this);
    }
}
