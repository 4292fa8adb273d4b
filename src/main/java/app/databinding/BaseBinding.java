/*
 * Abstract base that only forwards the binding component and root view to its superclass, passing
 * 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends androidx.databinding.k_2 {

    public BaseBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, 0, _root);
    }
}
