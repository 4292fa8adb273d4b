/*
 * Base binding that keeps eight views of a screen, each fixed at construction: a title, three
 * icons, a content layout, a footer layout, a loading frame and a constraint layout root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractMainContentBinding extends androidx.databinding.k_2 {

    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final FrameLayout loadingLayout;
    public final ConstraintLayout rootLayout;
    public final ImageView iconStart;
    public final ImageView iconMiddle;
    public final ImageView iconEnd;
    public final TextView titleView;

    /**
     * Arguments are positional. After the content layout come the icons in start, middle, end
     * order, then the footer layout, the constraint root, the loading frame and the title. Passing
     * two icons in the wrong order compiles but binds the wrong view.
     */
    public AbstractMainContentBinding(Object bindingComponent, View view, LinearLayout layout, ImageView imageView,
            ImageView imageView2, ImageView imageView3, LinearLayout layout2, ConstraintLayout constraintLayout,
            FrameLayout frameLayout, TextView textView) {
        super(bindingComponent, 0, view);
        this.contentLayout = layout;
        this.iconStart = imageView;
        this.iconMiddle = imageView2;
        this.iconEnd = imageView3;
        this.footerLayout = layout2;
        this.rootLayout = constraintLayout;
        this.loadingLayout = frameLayout;
        this.titleView = textView;
    }
}
