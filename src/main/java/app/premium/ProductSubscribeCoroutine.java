/*
 * Hands the purchase of one product and offer from PayActivity over to PremiumManager. The body
 * runs once without suspending. It null-checks the product id and the activity, launches
 * PullUpPurchaseFlow in the manager's own scope, and returns. Because of that scope, the purchase
 * job is not a child of this coroutine and is not cancelled with it.
 */
package app.premium;

import app.billing.PremiumManager;
import app.billing.PullUpPurchaseFlow;

import com.example.mysleep.ui.premium.PayActivity;

public final class ProductSubscribeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PayActivity this$0;
    /**
     * create copies both captured ids into every new instance; only the product id is null-checked
     * before use.
     */
    public final String $productId$inlined;
    public final String $offerId$inlined;

    public ProductSubscribeCoroutine(PayActivity payActivity, String productId, String offerId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = payActivity;
        this.$productId$inlined = productId;
        this.$offerId$inlined = offerId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ProductSubscribeCoroutine(this.this$0, this.$productId$inlined, this.$offerId$inlined, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ProductSubscribeCoroutine coroutine = (ProductSubscribeCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PremiumManager manager = app.billing.PremiumManager.getInstance();
        String str = this.$productId$inlined;
        // Fails fast with a NullPointerException when the product id is null, before any purchase
        // work starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "$productId");
        String offerId = this.$offerId$inlined;
        PayActivity payActivity = this.this$0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payActivity, "activity");
        kotlinx.coroutines.BuildersKt.launch(manager.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PullUpPurchaseFlow(manager, payActivity, str, offerId, null));
        return kotlin.Unit.INSTANCE;
    }
}
