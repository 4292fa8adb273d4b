/*
 * Keeps references to a divider view, a ConstraintLayout area and a title TextView. It binds no
 * data and only stores the views it receives after the superclass constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstrainedTextBinding extends androidx.databinding.k_2
{
    public final View divider;
    public final ConstraintLayout layoutRoot;
    public final TextView title;
    
    public ConstrainedTextBinding(final Object o, final View view, final View divider, final ConstraintLayout layoutRoot, final TextView title) {
        super(o, 0, view);
        this.divider = divider;
        this.layoutRoot = layoutRoot;
        this.title = title;
    }
}
