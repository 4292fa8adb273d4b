package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a list row with a title, a divider and a constraint-layout container.
 */
public abstract class ConstrainedTextBinding extends ViewDataBinding
{
    public final View divider;
    public final ConstraintLayout layoutCommonList;
    public final TextView title;
    
    public ConstrainedTextBinding(final Object o, final View view, final View divider, final ConstraintLayout layoutCommonList, final TextView title) {
        super(o, 0, view);
        this.divider = divider;
        this.layoutCommonList = layoutCommonList;
        this.title = title;
    }
}
