/*
 * Holds an icon and two side views for a row item, with an untyped data slot for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class IconRowBaseBinding extends androidx.databinding.k_2 {

    public final ImageView ivIcon;
    public final View viewEnd;
    public final View viewStart;

    public Object data;

    public IconRowBaseBinding(Object obj, View view, ImageView ivIcon, View viewEnd, View viewStart) {
        super(obj, 0, view);
        this.ivIcon = ivIcon;
        this.viewEnd = viewEnd;
        this.viewStart = viewStart;
    }

    /**
     * The parameter order differs from the other constructor: here start comes before end, so
     * passing them the other way round silently swaps the fields.
     */
    public IconRowBaseBinding(Object obj, View view, ImageView ivIcon, TextView viewStart, TextView viewEnd) {
        super(obj, 0, view);
        this.ivIcon = ivIcon;
        this.viewStart = viewStart;
        this.viewEnd = viewEnd;
    }
}
