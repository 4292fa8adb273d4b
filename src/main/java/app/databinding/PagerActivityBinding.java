package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base class holding the pager activity's views; subclasses supply the binding logic.
 */
public abstract class PagerActivityBinding extends androidx.databinding.k_2 {
    // views
    public final LottieAnimationView animationView;
    public final FrameLayout frameContainer;
    public final ImageView iconImage;
    public final LinearLayout linearContainer;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ViewPager2 viewPager;

    /**
     * Parameter order differs from field order; callers must pass views in the constructor's
     * order.
     */
    public PagerActivityBinding(Object bindingComponent, View view
            , ImageView iconImage
            , FrameLayout frameContainer
            , LinearLayout linearContainer
            , LottieAnimationView animationView
            , TextView subtitleText
            , TextView titleText
            , ViewPager2 viewPager) {
        // Zero observable local fields are declared for this layout.
        super(bindingComponent, 0, view);
        this.iconImage = iconImage;
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
        this.animationView = animationView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
