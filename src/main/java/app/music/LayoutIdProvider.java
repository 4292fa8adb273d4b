/*
 * Two-argument function that returns the same layout resource id whatever it is given. It is
 * registered by MusicListLambda as the item layout for AudioInfo, with R.layout.item_music. Every
 * mode branch behaves identically.
 */
package app.music;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class LayoutIdProvider extends Lambda implements Function2 {
    public final int layoutRes;
    public final int mode;

    public LayoutIdProvider(int layoutRes, int mode) {
        super(2);
        this.mode = mode;
        this.layoutRes = layoutRes;
    }

    /**
     * Returns layoutRes boxed, after a null check on the receiver that throws on null.
     */
    public final Integer resolveLayoutRes(Object obj) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "$this$null");
                return Integer.valueOf(this.layoutRes);
            case 1:
                Intrinsics.checkNotNullParameter(obj, "$this$null");
                return Integer.valueOf(this.layoutRes);
            case 2:
                Intrinsics.checkNotNullParameter(obj, "$this$null");
                return Integer.valueOf(this.layoutRes);
            default:
                Intrinsics.checkNotNullParameter(obj, "$this$null");
                return Integer.valueOf(this.layoutRes);
        }
    }

    /**
     * The second argument must be a Number, because the cast throws ClassCastException for any
     * other type. Its int value is read and then ignored, so the result never depends on position.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ((Number) obj2).intValue();
                return resolveLayoutRes(obj);
            case 1:
                ((Number) obj2).intValue();
                return resolveLayoutRes(obj);
            case 2:
                ((Number) obj2).intValue();
                return resolveLayoutRes(obj);
            default:
                ((Number) obj2).intValue();
                return resolveLayoutRes(obj);
        }
    }
}
