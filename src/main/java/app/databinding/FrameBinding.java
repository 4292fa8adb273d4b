/*
 * Abstract binding base that only holds the layout's FrameLayout and passes the component and the
 * root to its superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameBinding extends androidx.databinding.k_2 {

    // views
    public final FrameLayout frameLayout;


    public FrameBinding(Object _bindingComponent, View _root, FrameLayout frameLayout) {
        super(_bindingComponent, 0, _root);
        this.frameLayout = frameLayout;
    }
}
