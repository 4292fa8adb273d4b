/*
 * A one-argument function carrying a stay time. Modes 0 and 1 write it into the given Bundle under
 * "stayTime" and return Unit, while any other mode ignores the argument and returns the stay time
 * itself, boxed.
 */
package guide;

import android.os.Bundle;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class StayTimeEvent extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        Object result;
        switch (this.mode) {
            case 0:
                // Both branches of putStayTime's own switch are identical, so modes 0 and 1
                // produce the same Bundle entry.
                putStayTime((Bundle) p1);
                result = Unit.INSTANCE;
                break;
            case 1:
                putStayTime((Bundle) p1);
                result = Unit.INSTANCE;
                break;
            default:
                result = stayTimeMillis;
                break;
        }

        return result;
    }

    /**
     * A null bundle fails the parameter check and throws before anything is written.
     */
    public final void putStayTime(Bundle bundle) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                // The value is stored as a decimal string, so a stay time of 1500 becomes "1500".
                bundle.putString("stayTime", String.valueOf(stayTimeMillis));
                return;
            default:
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                bundle.putString("stayTime", String.valueOf(stayTimeMillis));
                return;
        }
    }

    public final int mode;
    public final long stayTimeMillis;

    public StayTimeEvent(long stayTimeMillis, int mode) {
        // Declares arity 1 to Lambda, matching the single-argument invoke.
        super(1);
        this.mode = mode;
        this.stayTimeMillis = stayTimeMillis;
    }
}
