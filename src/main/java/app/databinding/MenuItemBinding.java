package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Menu row holder. The layouts are passed in first-to-fourth order, right after the arrow
 * ImageView.
 */
public abstract class MenuItemBinding extends androidx.databinding.k_2 {
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutFourth;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    public final TextView tvLabel;
    public final TextView tvValue;
    public final ImageView ivArrow;

    /**
     * The arrow ImageView comes first, ahead of the four layouts; keep this order in step with the
     * generated subclasses' super calls.
     */
    public MenuItemBinding(Object _bindingComponent, View _root, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView, TextView textView2) {
        super(_bindingComponent, 0, _root);
        this.ivArrow = imageView;
        this.layoutFirst = linearLayout;
        this.layoutSecond = linearLayout2;
        this.layoutThird = linearLayout3;
        this.layoutFourth = linearLayout4;
        this.tvLabel = textView;
        this.tvValue = textView2;
    }
}
