/*
 * Hides a PremiumFragment's placeholder image and starts the given Lottie animation once, and only
 * while the fragment is resumed. A Boolean tag on the binding's Lottie view records that playback
 * has begun, so later calls only hide the placeholder.
 */
package app.home;

import android.view.View;

import app.databinding.MediaPlaceholderBinding;
import com.airbnb.lottie.LottieAnimationView;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PlaceholderHideRunnable {
    public final PremiumFragment fragment;
    public final LottieAnimationView lottieView;

    public PlaceholderHideRunnable(PremiumFragment premiumFragment, LottieAnimationView lottieAnimationView) {
        this.fragment = premiumFragment;
        this.lottieView = lottieAnimationView;
    }

    public final void hidePlaceholder() {
        List list = PremiumFragment.mediaItems;
        PremiumFragment premiumFragment = this.fragment;
        Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
        LottieAnimationView lottieAnimationView = this.lottieView;
        Intrinsics.checkNotNullParameter(lottieAnimationView, "$this_apply");
        View imageView = ((MediaPlaceholderBinding) premiumFragment.getBinding()).ivPlaceholder;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivPlaceholder");
        // The placeholder is hidden (8 is View.GONE) even when the fragment is not resumed and the
        // animation does not start.
        imageView.setVisibility(8);
        boolean isAtLeast = premiumFragment.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED);
        if (isAtLeast) {
            Object tag = ((MediaPlaceholderBinding) premiumFragment.getBinding()).lottieView.getTag();
            // A missing or non-TRUE tag means the animation has not started yet. The tag is set
            // before playing, so a repeat call skips the play.
            if (!Intrinsics.areEqual(tag, Boolean.TRUE)) {
                ((MediaPlaceholderBinding) premiumFragment.getBinding()).lottieView.setTag(Boolean.TRUE);
                lottieAnimationView.playAnimation();
            }
        }
    }
}
