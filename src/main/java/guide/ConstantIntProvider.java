/*
 * Wraps a fixed int as a two-argument function that ignores its inputs except for checking them.
 * Every type value, from 0 through 28 and any other, takes the same path: the index is unboxed as
 * a Number, then getValue checks the receiver and returns the stored int boxed as an Integer. For
 * example, new ConstantIntProvider(7, 3).invoke(row, 5) returns 7, and so does the same call with
 * type 40.
 */
package guide;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Every variant returns the captured int value.
public final class ConstantIntProvider extends Lambda implements Function2 {
    /**
     * Picks a switch case in invoke, but every case gives the same result, so any int is accepted.
     */
    public final int type;
    /**
     * The constant returned on every call, fixed at construction.
     */
    public final int value;

    public ConstantIntProvider(int value, int type) {
        // Arity 2 declares the function as taking a receiver and an index.
        super(2);
        this.type = type;
        this.value = value;
    }

    /**
     * Returns value autoboxed to Integer. The receiver only has to be non-null, and its contents
     * are never read.
     */
    public final Integer getValue(Object receiver) {
        // A null receiver throws here, so invoke fails on a null receiver before it returns
        // anything.
        Intrinsics.checkNotNullParameter(receiver, "$this$null");
        return this.value;
    }

    @Override
    public Object invoke(Object receiver, Object index) {
        switch (this.type) {
            // Case 0 shows the pattern every later case repeats: unbox index only to check its
            // type, then return the constant.
            case 0:
                ((Number) index).intValue();
                return this.getValue(receiver);
            case 1:
                ((Number) index).intValue();
                return this.getValue(receiver);
            case 2:
                ((Number) index).intValue();
                return this.getValue(receiver);
            case 3:
                ((Number) index).intValue();
                return this.getValue(receiver);
            case 4:
                ((Number) index).intValue();
                return this.getValue(receiver);
            case 5:
                ((Number) index).intValue();
                return this.getValue(receiver);
            case 6:
                ((Number) index).intValue();
                return this.getValue(receiver);
            case 7:
                ((Number) index).intValue();
                return this.getValue(receiver);
            case 8:
                ((Number) index).intValue();
                return this.getValue(receiver);
            case 9:
                ((Number) index).intValue();
                return this.getValue(receiver);
            case 10:
                ((Number) index).intValue();
                return this.getValue(receiver);
            case 11:
                ((Number) index).intValue();
                return this.getValue(receiver);
            case 12:
                ((Number) index).intValue();
                return this.getValue(receiver);
            case 13:
                ((Number) index).intValue();
                return this.getValue(receiver);
            case 14:
                ((Number) index).intValue();
                return this.getValue(receiver);
            case 15:
                ((Number) index).intValue();
                return this.getValue(receiver);
            case 16:
                ((Number) index).intValue();
                return this.getValue(receiver);
            case 17:
                ((Number) index).intValue();
                return this.getValue(receiver);
            case 18:
                ((Number) index).intValue();
                return this.getValue(receiver);
            case 19:
                ((Number) index).intValue();
                return this.getValue(receiver);
            case 20:
                ((Number) index).intValue();
                return this.getValue(receiver);
            case 21:
                ((Number) index).intValue();
                return this.getValue(receiver);
            case 22:
                ((Number) index).intValue();
                return this.getValue(receiver);
            case 23:
                ((Number) index).intValue();
                return this.getValue(receiver);
            case 24:
                ((Number) index).intValue();
                return this.getValue(receiver);
            case 25:
                ((Number) index).intValue();
                return this.getValue(receiver);
            case 26:
                ((Number) index).intValue();
                return this.getValue(receiver);
            case 27:
                ((Number) index).intValue();
                return this.getValue(receiver);
            case 28:
                ((Number) index).intValue();
                return this.getValue(receiver);
            // Types outside 0 to 28, negatives included, land here and behave exactly like the
            // listed cases.
            default:
                ((Number) index).intValue();
                return this.getValue(receiver);
        }
    }
}
