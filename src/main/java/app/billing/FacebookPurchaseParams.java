/*
 * Fills a purchase event bundle. It is a one-argument function: given a Bundle, it writes
 * currency, amount, product id and order id under plain keys and under "fb_"-prefixed keys, then
 * returns Unit.
 */
package app.billing;

import android.os.Bundle;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FacebookPurchaseParams extends Lambda implements Function1 {
    public final String currency;
    public final double valueToSum;
    public final com.android.billingclient.api.ProductDetails productInfo;
    public final String orderId;

    public FacebookPurchaseParams(String str, double d4, com.android.billingclient.api.ProductDetails productInfo, String str2) {
        super(1);
        this.currency = str;
        this.valueToSum = d4;
        this.productInfo = productInfo;
        this.orderId = str2;
    }

    /**
     * The amount is a double rendered by String.valueOf, so 4.99 becomes "4.99" and 5 becomes
     * "5.0". The product id is read from productInfo at call time, so a null productInfo throws
     * here.
     */
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "$this$null");
        bundle.putString("currency", this.currency);
        bundle.putString("valueToSum", String.valueOf(this.valueToSum));
        bundle.putString("productId", this.productInfo.getProductId());
        bundle.putString("fb_currency", this.currency);
        bundle.putString("_valueToSum", String.valueOf(this.valueToSum));
        bundle.putString("fb_productId", this.productInfo.getProductId());
        bundle.putString("fb_order_id", this.orderId);
        return Unit.INSTANCE;
    }
}
