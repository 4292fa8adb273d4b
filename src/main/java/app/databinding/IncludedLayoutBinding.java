/*
 * Holds two LottieAnimationViews, backgroundAnimation and turntableAnimation, as final fields for
 * subclasses, and passes the binding component and root view to the parent with 0 as the middle
 * argument.
 */
package app.databinding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public abstract class IncludedLayoutBinding extends androidx.databinding.k_2 {
    public final LottieAnimationView backgroundAnimation;

    public final LottieAnimationView turntableAnimation;

    public IncludedLayoutBinding(Object _bindingComponent, View _root, LottieAnimationView backgroundAnimation,
                                 LottieAnimationView turntableAnimation) {
        super(_bindingComponent, 0, _root);
        this.backgroundAnimation = backgroundAnimation;
        this.turntableAnimation = turntableAnimation;
    }
}
