package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Binding for a titled panel, with a frame container for content placed in it.
 */
public abstract class PanelBinding extends androidx.databinding.k_2 {

    public final TextView tvTitle;

    public final FrameLayout frameContainer;

    public final TextView tvSubtitle;

    public final TextView tvAction;

    public PanelBinding(Object obj, View view, TextView tvTitle, FrameLayout frameContainer, TextView tvSubtitle, TextView tvAction) {
        // The 0 passed up matches that this binding observes no fields.
        super(obj, 0, view);
        this.tvTitle = tvTitle;
        this.frameContainer = frameContainer;
        this.tvSubtitle = tvSubtitle;
        this.tvAction = tvAction;
    }
}
