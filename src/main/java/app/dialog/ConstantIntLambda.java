package app.dialog;

/**
 * Two-argument function that ignores the index and always returns the fixed value it was built
 * with.
 */
public final class ConstantIntLambda extends wg.j_2 implements vg.c_2  {

    public final int mode;
    public final int value;

    public ConstantIntLambda(int value, int mode) {
        super(2);
        this.mode = mode;
        this.value = value;
    }

    public final Integer valueFor(Object anyItem) {
        // The item must be non-null even though its value is never used.
        if_.a_2.l(anyItem, "$this$null");
        return Integer.valueOf(this.value);
    }

    @Override
    public final Object invoke(Object anyItem, Object anyIndex) {
        int index = ((Number) anyIndex).intValue();
        return valueFor(anyItem);
    }
}
