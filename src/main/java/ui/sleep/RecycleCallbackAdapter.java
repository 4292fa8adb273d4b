/*
 * A BRV BindingAdapter that runs an optional onRecycled callback with each holder after the base
 * recycling. It also exposes its interface and type pools as fields.
 */
package ui.sleep;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RecycleCallbackAdapter extends BindingAdapter {
    /**
     * Null means recycling runs only the base behaviour; assign it after construction.
     */
    public Function1 onRecycled;
    /** The BRV pools under the names the analyze-list setups use (AnalyzeScreenLambda). */
    public final java.util.Map interfaceMap = getInterfacePool();
    public final java.util.Map classMap = getTypePool();

    @Override
    public final void onViewRecycled(BindingAdapter.BindingViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewRecycled(holder);
        Function1 callback = this.onRecycled;
        if (callback != null) {
            callback.invoke(holder);
        }
    }
}
