/*
 * Abstract holder that stores seven account-screen views given by a subclass constructor,
 * forwarding the component and root with 0 to its superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The account screen's views: the photo, the delete, loading, logout and name layouts, the email
 * and the name.
 */
public abstract class MenuItemBinding extends androidx.databinding.k_2 {
    public final LinearLayout layoutDelete;
    public final LinearLayout layoutName;
    public final LinearLayout layoutLoading;
    public final LinearLayout layoutLogout;
    public final TextView tvEmail;
    public final TextView tvName;
    public final ImageView ivIcon;

    /**
     * Arguments arrive as icon, then the delete, loading, logout and name layouts, then the email
     * and name texts. The four LinearLayouts and two TextViews share types, so a swapped call
     * compiles but wires the wrong view.
     */
    public MenuItemBinding(Object _bindingComponent, View _root, ImageView ivIcon, LinearLayout layoutDelete, LinearLayout layoutLoading, LinearLayout layoutLogout, LinearLayout layoutName, TextView tvEmail, TextView tvName) {
        super(_bindingComponent, 0, _root);
        this.ivIcon = ivIcon;
        this.layoutDelete = layoutDelete;
        this.layoutLoading = layoutLoading;
        this.layoutLogout = layoutLogout;
        this.layoutName = layoutName;
        this.tvEmail = tvEmail;
        this.tvName = tvName;
    }
}
