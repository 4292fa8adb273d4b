/*
 * Holds the seven views of a paging screen as public final fields, including a ViewPager2, a
 * LottieAnimationView and skip and login text views; the constructor stores what a subclass passes
 * and binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

public abstract class PagerActivityBinding extends androidx.databinding.k_2 {
    // views
    public final LottieAnimationView lottieView;
    public final FrameLayout ivProgressBg;
    public final ImageView ivProgress;
    public final LinearLayout layoutLogin;
    public final TextView tvSkip;
    public final TextView tvLogin;
    public final ViewPager2 viewPager;

    /**
     * Arguments come in a different order than the fields are declared, with ivProgress first and
     * viewPager last, so subclasses must follow this list.
     */
    public PagerActivityBinding(Object bindingComponent, View view
            , ImageView ivProgress
            , FrameLayout ivProgressBg
            , LinearLayout layoutLogin
            , LottieAnimationView lottieView
            , TextView tvSkip
            , TextView tvLogin
            , ViewPager2 viewPager) {
        super(bindingComponent, 0, view);
        this.ivProgress = ivProgress;
        this.ivProgressBg = ivProgressBg;
        this.layoutLogin = layoutLogin;
        this.lottieView = lottieView;
        this.tvSkip = tvSkip;
        this.tvLogin = tvLogin;
        this.viewPager = viewPager;
    }
}
