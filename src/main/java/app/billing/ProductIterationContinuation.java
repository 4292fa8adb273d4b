/*
 * Suspension frame for BillingRepository.queryPurchaseHistory. It keeps a PurchasesResult, an
 * iterator and a repository in fields, beside the state label, between resumptions.
 */
package app.billing;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductIterationContinuation extends ContinuationImpl {
    public com.android.billingclient.api.PurchasesResult L$0;
    public Iterator L$1;
    public BillingRepository L$2;
    public Object result;
    public int state;
    public final BillingRepository this_1;

    public ProductIterationContinuation(BillingRepository billingRepository, Continuation continuation2) {
        super(continuation2);
        this.this_1 = billingRepository;
    }

    /**
     * On resume the value is saved in result and queryPurchaseHistory is re-entered with a null
     * first argument and this frame as continuation.
     */
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit flags a resumed call
        this.state |= Integer.MIN_VALUE;
        BillingRepository billingRepository = this.this_1;
        return billingRepository.queryPurchaseHistory(null, this);
    }
}
