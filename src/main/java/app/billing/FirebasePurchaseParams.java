/*
 * Builds the bundle for a subscription analytics event. It is a one-argument function: given a
 * Bundle, it writes the user id and email cached on PremiumManager, whether the user has
 * subscribed before, the value, currency, product id, order id and a device string. The four
 * values are stored as Object and cast back in fillBundle, so they must hold the constructor's
 * types: String, Long, String, String. The cached user id and email are read when the bundle is
 * filled, not when the object is built.
 */
package app.billing;

import android.os.Bundle;

import app.home.AppContext;

import app.result.TextStyles;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirebasePurchaseParams extends Lambda implements Function1 {
    // index of the lambda body to run
    public final int classId;
    public final Object productId;
    public final Object valueToSum;
    public final Object currency;
    public final Object orderId;

    public FirebasePurchaseParams(String str, Long l, String str2, String str3, int r6) {
        super(1);
        this.classId = r6;
        this.productId = str;
        this.valueToSum = l;
        this.currency = str2;
        this.orderId = str3;
    }

    /**
     * Both classId branches write the same keys. user_identity is "olduser" when the stored
     * EVER_SUBSCRIPT flag is true, and "newuser" otherwise, including when the flag was never
     * stored, since the default is false. The product id is written under both "subscribePrice"
     * and "productid". A null valueToSum or currency is stored as the text "null".
     */
    public final void fillBundle(Bundle bundle) {
        int classId = this.classId;
        Object orderId = this.orderId;
        Object currency = this.currency;
        Object valueToSum = this.valueToSum;
        Object productId = this.productId;
        switch (classId) {
            case 0: {
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                bundle.putString("userUid", PremiumManager.cachedUserId);
                String str = (String) productId;
                bundle.putString("subscribePrice", str);
                bundle.putString("subscribeLocation", PremiumManager.cachedEmail);
                bundle.putString("user_identity", AppContext.getBoolean("EVER_SUBSCRIPT", false) ? "olduser" : "newuser");
                bundle.putString("valueToSum", String.valueOf((Long) valueToSum));
                bundle.putString("currency", String.valueOf((String) currency));
                bundle.putString("productid", str);
                bundle.putString("androidid", TextStyles.getDisplayFont());
                bundle.putString("orderid", (String) orderId);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                bundle.putString("userUid", PremiumManager.cachedUserId);
                String str = (String) productId;
                bundle.putString("subscribePrice", str);
                bundle.putString("subscribeLocation", PremiumManager.cachedEmail);
                bundle.putString("user_identity", AppContext.getBoolean("EVER_SUBSCRIPT", false) ? "olduser" : "newuser");
                bundle.putString("valueToSum", String.valueOf((Long) valueToSum));
                bundle.putString("currency", String.valueOf((String) currency));
                bundle.putString("productid", str);
                bundle.putString("androidid", TextStyles.getDisplayFont());
                bundle.putString("orderid", (String) orderId);
                return;
            }
        }
    }

    /**
     * Only classId 0 or 1 reaches fillBundle; any other value returns Unit and leaves the bundle
     * untouched.
     */
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                fillBundle((Bundle) obj);
                return unit;
            case 1:
                fillBundle((Bundle) obj);
                return unit;
            default:
                return unit;
        }
    }
}
