package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Binding for a panel with its description, its send link, an OK button and a loading layout.
 */
public abstract class PanelBinding extends androidx.databinding.k_2 {

    public final TextView btnOk;

    public final FrameLayout layoutLoading;

    public final TextView tvSubtitle;

    public final TextView tvAction;

    public PanelBinding(Object obj, View view, TextView btnOk, FrameLayout layoutLoading, TextView tvSubtitle, TextView tvAction) {
        // The 0 passed up matches that this binding observes no fields.
        super(obj, 0, view);
        this.btnOk = btnOk;
        this.layoutLoading = layoutLoading;
        this.tvSubtitle = tvSubtitle;
        this.tvAction = tvAction;
    }
}
