/*
 * Adapts a Kotlin one-argument function into a java.util.function.Predicate so it can be handed to
 * Java APIs such as collection filters. The kind chosen at construction selects a branch in test,
 * but each branch ends the same way: it checks that the wrapped function is non-null, invokes it
 * with the tested value and unboxes the result as the answer.
 */
package app.config;

import app.home.SleepDataFragment;
import kotlin.Lazy;
import app.premium2.SleepJournalBuilder;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AudioFilterPredicate implements Predicate {

    /**
     * Selects the branch in test; any value outside 0 to 5 falls to the default branch, which
     * behaves like the others.
     */
    public final int kind;
    public final Function1 function;

    public AudioFilterPredicate(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean test(Object value) {
        switch(this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // The result is cast to Boolean and unboxed, so a function returning null throws
                // NullPointerException and one returning another type throws ClassCastException.
                return (Boolean)this.function.invoke(value);
            case 1:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Boolean)this.function.invoke(value);
            case 2:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Boolean)this.function.invoke(value);
            case 3: {
                int state = SleepDataFragment.defaultCount;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Boolean)this.function.invoke(value);
            }
            case 4: {
                Lazy lazyValue = SleepJournalBuilder.dateFormat;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Boolean)this.function.invoke(value);
            }
            case 5: {
                Lazy lazyValue = SleepJournalBuilder.dateFormat;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Boolean)this.function.invoke(value);
            }
            default: {
                Lazy lazyValue = SleepJournalBuilder.dateFormat;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return (Boolean)this.function.invoke(value);
            }
        }
    }
}
