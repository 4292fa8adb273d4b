/*
 * Base for bindings that show one inner view and keep their bound variable in extraData, for
 * subclasses to cast.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TaggedViewBinding extends androidx.databinding.k_2 {
    public Object extraData;
    public final View innerView;

    public TaggedViewBinding(int i, View view, View view2, Object root) {
        super(root, i, view);
        this.innerView = view2;
    }
}
