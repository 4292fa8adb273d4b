/*
 * Fills the parameter bundle for a purchase-tracking event. It is a one-argument Kotlin function:
 * given a Bundle, it writes the value, currency, product id and a device string into it and
 * returns Unit. All four values are fixed at construction, so each instance writes the same data
 * every time. invoke casts its argument to Bundle and passes it to fillBundle.
 */
package app.billing;

import android.os.Bundle;

import app.result.TextStyles;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdjustPointParams extends Lambda implements Function1 {
    // index of the lambda body to run
    public final int classId;
    public final Long valueToSum;
    public final String currency;
    public final String productId;

    public AdjustPointParams(Long l, String str, String str2, int r5) {
        super(1);
        this.classId = r5;
        this.valueToSum = l;
        this.currency = str;
        this.productId = str2;
    }

    /**
     * Both classId branches write the same four keys, so classId does not change the output.
     * String.valueOf turns a null valueToSum or currency into the text "null", while a null
     * productId is stored as null.
     */
    public final void fillBundle(Bundle bundle) {
        int classId = this.classId;
        String productId = this.productId;
        String currency = this.currency;
        Long valueToSum = this.valueToSum;
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(bundle, "$this$pointAdjust");
                bundle.putString("valueToSum", String.valueOf(valueToSum));
                bundle.putString("currency", String.valueOf(currency));
                bundle.putString("productid", productId);
                bundle.putString("androidid", TextStyles.getDisplayFont());
                return;
            default:
                Intrinsics.checkNotNullParameter(bundle, "$this$pointAdjust");
                bundle.putString("valueToSum", String.valueOf(valueToSum));
                bundle.putString("currency", String.valueOf(currency));
                bundle.putString("productid", productId);
                bundle.putString("androidid", TextStyles.getDisplayFont());
                return;
        }
    }

    /**
     * A non-Bundle argument fails the cast with ClassCastException before fillBundle runs.
     */
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                fillBundle((Bundle) obj);
                return unit;
            default:
                fillBundle((Bundle) obj);
                return unit;
        }
    }
}
