/*
 * A two-argument function object that returns the same boxed value given at construction for every
 * call, whatever item and index it receives.
 */
package app.dialog;

public final class ConstantIntLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2  {

    public final int mode;
    public final int value;

    public ConstantIntLambda(int value, int mode) {
        super(2);
        this.mode = mode;
        this.value = value;
    }

    public final Integer valueFor(Object anyItem) {
        // The item must be non-null, because the Kotlin null check throws before any value is
        // returned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(anyItem, "$this$null");
        return Integer.valueOf(this.value);
    }

    @Override
    public final Object invoke(Object anyItem, Object anyIndex) {
        int index = ((Number) anyIndex).intValue();
        return valueFor(anyItem);
    }
}
