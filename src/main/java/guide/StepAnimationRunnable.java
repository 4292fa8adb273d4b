/*
 * Reveals one layout of an IntroFragment's intro screen per run, chosen by step: step 0 shows the
 * top layout, step 1 the bottom layout, and any other step the player container. Each layout is
 * made visible (0 is VISIBLE) before its entrance animation is loaded and started. The first two
 * steps also animate two image views each. Animations are reloaded from resources on every run,
 * and the fragment must be attached, since requireContext throws otherwise.
 */
package guide;

import app.databinding.VideoDetailBinding;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.bestsleeptrack.clockapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class StepAnimationRunnable implements Runnable {
    public final int step;
    public final IntroFragment fragment;

    public StepAnimationRunnable(IntroFragment fragment, int i) {
        this.step = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int step = this.step;
        IntroFragment fragment = this.fragment;
        switch (step) {
            case 0:
                int i = IntroFragment.INITIAL_STEP;
                View stepLayout1 = ((VideoDetailBinding) fragment.getBinding()).topLayout;
                Intrinsics.checkNotNullExpressionValue(stepLayout1, "layoutStep21");
                // Visibility is set first because an animation started on a hidden view does not
                // show.
                stepLayout1.setVisibility(0);
                ((VideoDetailBinding) fragment.getBinding()).topLayout.startAnimation(AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.anim_intro2));
                ((VideoDetailBinding) fragment.getBinding()).coverImage.startAnimation(AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.anim_maisui));
                ((VideoDetailBinding) fragment.getBinding()).playImage.startAnimation(AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.anim_maisui2));
                return;
            case 1:
                int i2 = IntroFragment.INITIAL_STEP;
                // Follows the same sequence as step 0 with the bottom layout and its thumb and
                // share images, reusing the same three animation resources.
                View stepLayout2 = ((VideoDetailBinding) fragment.getBinding()).bottomLayout;
                Intrinsics.checkNotNullExpressionValue(stepLayout2, "layoutStep22");
                stepLayout2.setVisibility(0);
                ((VideoDetailBinding) fragment.getBinding()).bottomLayout.startAnimation(AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.anim_intro2));
                ((VideoDetailBinding) fragment.getBinding()).thumbImage.startAnimation(AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.anim_maisui));
                ((VideoDetailBinding) fragment.getBinding()).shareImage.startAnimation(AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.anim_maisui2));
                return;
            default:
                int i3 = IntroFragment.INITIAL_STEP;
                // The fallback step animates only the container and no images.
                View stepLayout3 = ((VideoDetailBinding) fragment.getBinding()).playerContainer;
                Intrinsics.checkNotNullExpressionValue(stepLayout3, "layoutStep23");
                stepLayout3.setVisibility(0);
                ((VideoDetailBinding) fragment.getBinding()).playerContainer.startAnimation(AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.anim_intro2));
                return;
        }
    }
}
