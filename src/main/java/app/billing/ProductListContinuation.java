/*
 * Suspension frame for BillingRepository.getProductInfo. A list and a repository are kept in
 * fields, beside the state label, between resumptions.
 */
package app.billing;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductListContinuation extends ContinuationImpl {
    public List L$0;
    public BillingRepository L$1;
    public Object result;
    public int state;
    public final BillingRepository this_1;

    public ProductListContinuation(BillingRepository billingRepository, Continuation continuation2) {
        super(continuation2);
        this.this_1 = billingRepository;
    }

    /**
     * On resume it stores the value in result and calls getProductInfo again, passing this frame
     * as the continuation.
     */
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit flags a resumed call
        this.state |= Integer.MIN_VALUE;
        BillingRepository billingRepository = this.this_1;
        return billingRepository.getProductInfo(this);
    }
}
