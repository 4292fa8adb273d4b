/*
 * Adapter click callback that toggles the checked state of the clicked item. invoke unpacks the
 * view holder and the Number argument, then calls handleClick, which passes the holder's model
 * position to the adapter's checkedSwitch. Both action codes do the same thing.
 */
package app.task;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ClickDispatchFunction extends Lambda implements Function2 {
    public final int action;
    public final com.drake.brv.BindingAdapter listener;

    public ClickDispatchFunction(com.drake.brv.BindingAdapter listener, int action) {
        super(2);
        this.action = action;
        this.listener = listener;
    }

    public final void handleClick(com.drake.brv.BindingAdapter.BindingViewHolder holder, int id) {
        int action = this.action;
        com.drake.brv.BindingAdapter listener = this.listener;
        switch (action) {
            case 0:
                // A null holder throws NullPointerException here, before checkedSwitch runs.
                Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                listener.checkedSwitch(holder.getModelPosition());
                break;
            default:
                Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                listener.checkedSwitch(holder.getModelPosition());
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // obj2 must be a Number; anything else throws ClassCastException before the holder is
        // cast.
        int id = ((Number) obj2).intValue();
        switch (this.action) {
            case 0:
                handleClick((com.drake.brv.BindingAdapter.BindingViewHolder) obj, id);
                return unit;
            default:
                handleClick((com.drake.brv.BindingAdapter.BindingViewHolder) obj, id);
                return unit;
        }
    }
}
