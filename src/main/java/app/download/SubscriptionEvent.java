/*
 * Lambda whose argument type depends on kind. Kinds 0 and 1 fill a Bundle with a subscription's
 * price and location. Kinds 2 and above describe a function on a FunctionBuilder, passing the
 * price or location string as the first argument to addParams and addResults. Each kind adds a
 * different pattern of ValueTypes.
 */
package app.download;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import schema.FunctionBuilder;
import schema.ValueTypes;

import android.text.TextUtils;

public final class SubscriptionEvent extends Lambda implements Function1 {
    public final int kind;
    public final String price;
    public final String location;

    public SubscriptionEvent(String price, String location, int kind) {
        super(1);
        this.kind = kind;
        this.price = price;
        this.location = location;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0 -> fillBundle((Bundle) obj);
            case 1 -> fillBundle((Bundle) obj);
            case 2 -> defineSchema((FunctionBuilder) obj);
            case 3 -> defineSchema((FunctionBuilder) obj);
            case 4 -> defineSchema((FunctionBuilder) obj);
            case 5 -> defineSchema((FunctionBuilder) obj);
            case 6 -> defineSchema((FunctionBuilder) obj);
            default -> defineSchema((FunctionBuilder) obj);
        }
        return result;
    }

    public final void fillBundle(Bundle bundle) {
        int kind = this.kind;
        String location = this.location;
        String price = this.price;
        switch (kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(bundle, "$this$pointAdjust");
                // Kind 0 writes two of the keys SleepStateEvent also uses, putting the price under
                // Sleepdone.
                bundle.putString("Sleepdone", price);
                bundle.putString("Sleeplocal", location);
            }
            default -> {
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                // TextUtils.isEmpty treats null and "" alike, so either one becomes "unknown".
                bundle.putString("subscribePrice", TextUtils.isEmpty(price) ? "unknown" : price);
                bundle.putString("subscribeLocation", TextUtils.isEmpty(location) ? "unknown" : location);
            }
        }
    }

    /**
     * invoke reaches this for kind 2 and above, and any kind past 6 takes the default branch. Each
     * branch makes one or more addParams calls and then one addResults call.
     */
    public final void defineSchema(FunctionBuilder functionBuilder) {
        int kind = this.kind;
        String location = this.location;
        String price = this.price;
        switch (kind) {
            case 2 -> {
                Intrinsics.checkNotNullParameter(functionBuilder, "$this$function");
                functionBuilder.addParams(price, ValueTypes.SECOND);
                // Kind 2 gives location two SECOND entries and then two FIRST entries, and ends
                // with a FIRST result. Kind 3 differs only in having three SECOND entries and a
                // SECOND result.
                functionBuilder.addParams(location, ValueTypes.SECOND, ValueTypes.SECOND, ValueTypes.FIRST, ValueTypes.FIRST);
                functionBuilder.addResults(price, ValueTypes.FIRST);
            }
            case 3 -> {
                Intrinsics.checkNotNullParameter(functionBuilder, "$this$function");
                functionBuilder.addParams(price, ValueTypes.SECOND);
                functionBuilder.addParams(location, ValueTypes.SECOND, ValueTypes.SECOND, ValueTypes.SECOND);
                functionBuilder.addResults(price, ValueTypes.SECOND);
            }
            case 4 -> {
                Intrinsics.checkNotNullParameter(functionBuilder, "$this$function");
                functionBuilder.addParams(price, ValueTypes.SECOND);
                // Kind 4 matches kind 2 except that the third location entry is THIRD.
                functionBuilder.addParams(location, ValueTypes.SECOND, ValueTypes.SECOND, ValueTypes.THIRD, ValueTypes.FIRST);
                functionBuilder.addResults(price, ValueTypes.FIRST);
            }
            case 5 -> {
                Intrinsics.checkNotNullParameter(functionBuilder, "$this$function");
                functionBuilder.addParams(price, ValueTypes.SECOND);
                // Kind 5 is the only kind that calls addParams twice with price, adding SECOND and
                // then THIRD.
                functionBuilder.addParams(price, ValueTypes.THIRD);
                functionBuilder.addParams(location, ValueTypes.SECOND, ValueTypes.THIRD, ValueTypes.THIRD, ValueTypes.FIRST);
                functionBuilder.addResults(price, ValueTypes.FIRST);
            }
            case 6 -> {
                Intrinsics.checkNotNullParameter(functionBuilder, "$this$function");
                functionBuilder.addParams(price, ValueTypes.THIRD);
                // Kinds 6 and above use location only for a two-entry result. They differ only in
                // the single price type, THIRD versus FIRST.
                functionBuilder.addResults(location, ValueTypes.SECOND, ValueTypes.THIRD);
            }
            default -> {
                Intrinsics.checkNotNullParameter(functionBuilder, "$this$function");
                functionBuilder.addParams(price, ValueTypes.FIRST);
                functionBuilder.addResults(location, ValueTypes.SECOND, ValueTypes.THIRD);
            }
        }
    }
}
