/*
 * Lambda that copies three sleep-state strings into a Bundle under the keys Sleepdone, Sleepcome
 * and Sleeplocal. The kind switch has no effect, since every kind writes the same three entries.
 */
package app.download;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SleepStateEvent extends Lambda implements Function1 {
    public final int kind;
    public final String done;
    public final String come;
    public final String local;

    /**
     * The argument order is done, come, local, then kind. Swapping the strings would silently swap
     * the Bundle values.
     */
    public SleepStateEvent(String stateDone, String stateCome, String stateLocal, int kind) {
        super(1);
        this.kind = kind;
        this.done = stateDone;
        this.come = stateCome;
        this.local = stateLocal;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0 -> fillBundle((Bundle) obj);
            default -> fillBundle((Bundle) obj);
        }
        return result;
    }

    public final void fillBundle(Bundle bundle) {
        int kind = this.kind;
        String local = this.local;
        String come = this.come;
        String done = this.done;
        switch (kind) {
            case 0 -> {
                // checkNotNullParameter throws if the Bundle is null, before any entry is written.
                Intrinsics.checkNotNullParameter(bundle, "$this$pointAdjust");
                bundle.putString("Sleepdone", done);
                bundle.putString("Sleepcome", come);
                bundle.putString("Sleeplocal", local);
            }
            default -> {
                Intrinsics.checkNotNullParameter(bundle, "$this$pointAdjust");
                bundle.putString("Sleepdone", done);
                // Null strings are stored as null values rather than skipped.
                bundle.putString("Sleepcome", come);
                bundle.putString("Sleeplocal", local);
            }
        }
    }
}
