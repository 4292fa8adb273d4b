/*
 * Base binding that exposes one plain view as contentView, fixed at construction. ProductsBinding
 * passes its iv_point view into this slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractContentViewBinding extends androidx.databinding.k_2 {

    public AbstractContentViewBinding(Object bindingComponent, View view, View view2) {
        super(bindingComponent, 0, view);
        this.contentView = view2;
    }

    public final View contentView;
}
