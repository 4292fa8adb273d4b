package app.premium;

import app.billing.PremiumManager;
import app.billing.PullUpPurchaseFlow;
import app.provider.PremiumManagerProvider;

import com.example.mysleep.ui.premium.PayActivity;

/**
 * Starts the billing purchase flow for the given product and offer on the premium manager's scope.
 */
public final class ProductSubscribeCoroutine extends pg.h_2 implements vg.c_2 {
    public final PayActivity this$0;
    public final String $productId$inlined;
    public final String $offerId$inlined;

    public ProductSubscribeCoroutine(PayActivity payActivity, String productId, String offerId, ng.e_2 continuation) {
        super(2, continuation);
        this.this$0 = payActivity;
        this.$productId$inlined = productId;
        this.$offerId$inlined = offerId;
    }

    @Override
    public final ng.e_2 create(Object obj, ng.e_2 continuation) {
        return new ProductSubscribeCoroutine(this.this$0, this.$productId$inlined, this.$offerId$inlined, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ProductSubscribeCoroutine coroutine = (ProductSubscribeCoroutine) create((lj.a0_2) obj, (ng.e_2) continuation);
        jg.o_2 unit = jg.o_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        og.a_2 coroutineSingletons = og.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PremiumManager manager = PremiumManagerProvider.get();
        // The product id must be non-null here; the offer id may be null.
        String str = this.$productId$inlined;
        if_.a_2.k(str, "$productId");
        String offerId = this.$offerId$inlined;
        PayActivity payActivity = this.this$0;
        if_.a_2.l(payActivity, "activity");
        // The flow runs on the manager's scope, not the activity's, so it is not cancelled when
        // this coroutine ends.
        wg.h_2.Q(manager.getScope(), null, 0, new PullUpPurchaseFlow(manager, payActivity, str, offerId, null), 3);
        return jg.o_2.a;
    }
}
