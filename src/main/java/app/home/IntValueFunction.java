/*
 * Adapts a stored int into a two-argument Kotlin function. invoke takes a receiver and a number,
 * checks that the second argument is a Number, and hands the receiver to getValue, which returns
 * the int fixed at construction. The kind field only picks a switch branch in getValue. Every
 * branch, and the path for kinds outside 0 to 28, runs the same null check and return, so the
 * result depends on value alone. Instances hold no mutable state after construction.
 */
package app.home;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Returns the stored value for any receiver; the second argument is ignored.
public final class IntValueFunction extends Lambda implements Function2 {
    /**
     * Selects a branch in getValue. Any int is accepted, since values outside 0 to 28 reach the
     * code after the switch.
     */
    public final int kind;
    /**
     * Returned by every call, boxed into an Integer by getValue.
     */
    public final int value;

    /**
     * Arguments arrive as value then kind, the reverse of the field order, so new
     * IntValueFunction(7, 3) stores value 7 and kind 3.
     */
    public IntValueFunction(int value, int kind) {
        // Declares arity 2 to the Lambda base, matching the two parameters of Function2.invoke.
        super(2);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object x, Object y) {
        // Requires y to be a Number: a non-Number throws ClassCastException and null throws
        // NullPointerException before getValue runs. With the instance (7, 3), invoke("a", 5)
        // passes the cast and returns 7.
        int num = ((Number) y).intValue();
        return getValue(x);
    }

    /**
     * Throws through Intrinsics when the receiver is null; otherwise returns value whatever the
     * receiver's type or contents.
     */
    public final Integer getValue(Object $this$null) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                return value;
            case 1:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                return value;
            case 2:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                return value;
            case 3:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                return value;
            case 4:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                return value;
            case 5:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                return value;
            case 6:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                return value;
            case 7:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                return value;
            case 8:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                return value;
            case 9:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                return value;
            case 10:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                return value;
            case 11:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                return value;
            case 12:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                return value;
            case 13:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                return value;
            case 14:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                return value;
            case 15:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                return value;
            case 16:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                return value;
            case 17:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                return value;
            case 18:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                return value;
            case 19:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                return value;
            case 20:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                return value;
            case 21:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                return value;
            case 22:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                return value;
            case 23:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                return value;
            case 24:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                return value;
            case 25:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                return value;
            case 26:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                return value;
            case 27:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                return value;
            case 28:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                return value;
        }
        // Kinds below 0 or above 28 land here and get the same check and result as the listed
        // cases, so kind 99 with value 7 still returns 7.
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        return value;
    }
}
