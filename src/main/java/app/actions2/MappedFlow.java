/*
 * Adapts an upstream flow so that each collection wraps the caller's collector in a
 * PermissionResultCallback, whose mode depends on variant, then forwards suspension or completion
 * straight back to the caller.
 */
package app.actions2;

public final class MappedFlow implements oj.g_2 {
    public final int variant;
    public final oj.g_2 upstream;

    public MappedFlow(w4.g_2 upstream, int variant) {
        this.variant = variant;
        this.upstream = upstream;
    }

    @Override
    public final Object b(oj.h_2 collector, ng.e_2 continuation) {
        Object unit = jg.o_2.a;
        int variant = this.variant;
        oj.g_2 upstream = this.upstream;
        // Variant 1 selects callback mode 1, and every other value, including 0, selects mode 2.
        switch (variant) {
            case 1:
                Object result = upstream.b(new PermissionResultCallback(collector, 1), continuation);
                if (result == og.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            default:
                Object result2 = upstream.b(new PermissionResultCallback(collector, 2), continuation);
                if (result2 == og.a_2.COROUTINE_SUSPENDED) {
                    return result2;
                }
                return unit;
        }
    }
}
