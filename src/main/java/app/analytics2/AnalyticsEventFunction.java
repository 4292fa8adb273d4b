/*
 * Writes one string into an Android Bundle under a key picked by an integer variant, so a single
 * Function1 class can act as several Bundle-filling callbacks. The constructor fixes the string
 * and variant. invoke casts its argument to Bundle, calls putEventParams and returns Unit, so the
 * only effect is the new Bundle entry.
 */
package app.analytics2;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves many callbacks, and variant picks the behaviour. Variants 1–6 fill a Bundle
 * (the kotlin-reflect parts merged into it are AnalyticsEventFunctionMerged, out of the build).
 */
public final class AnalyticsEventFunction extends Lambda implements Function1 {
    /**
     * Despite its name, this is stored as the Bundle value, and the key comes from variant.
     */
    public final String eventName;
    /**
     * Values 1 to 5 each pick their own key. Any other value, including 6, 0 or a negative number,
     * falls to errorreason.
     */
    public final int variant;

    public AnalyticsEventFunction(String eventName, int variant) {
        super(1);
        this.variant = variant;
        this.eventName = eventName;
    }

    /**
     * Rejects a null bundle through checkNotNullParameter before writing anything. Example: new
     * AnalyticsEventFunction("x", 2) puts location = "x", and a second call overwrites that same
     * key.
     */
    public final void putEventParams(Bundle bundle) {
        String value = this.eventName;
        switch (this.variant) {
            case 1:
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                bundle.putString("content", value);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                bundle.putString("location", value);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                bundle.putString("jingangsite", value);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                bundle.putString("subscribeLocation", value);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                bundle.putString("sleepNotes", value);
                return;
            default:
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                bundle.putString("errorreason", value);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Every branch does the same work. A non-Bundle argument fails with ClassCastException at
        // the cast.
        switch (this.variant) {
            case 1:
                putEventParams((Bundle) obj);
                return unit;
            case 2:
                putEventParams((Bundle) obj);
                return unit;
            case 3:
                putEventParams((Bundle) obj);
                return unit;
            case 4:
                putEventParams((Bundle) obj);
                return unit;
            case 5:
                putEventParams((Bundle) obj);
                return unit;
            default:
                putEventParams((Bundle) obj);
                return unit;
        }
    }
}
