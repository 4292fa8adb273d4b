/*
 * Acts on a target chosen by mode when an animation ends. Mode 0 treats the target as an
 * IntroFragment and any other mode as a PremiumPlanPicker; a wrong pairing fails at the cast.
 * Start and repeat events do nothing.
 */
package guide;

import app.databinding.VideoDetailBinding;

import android.view.View;
import android.view.animation.Animation;

import app.premium2.PremiumPlanPicker;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import adapters.TextBindingAdapter;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final int mode;
    public final Object target;

    public AnimationEndListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 0:
                // Mode 0 hides the info layout (8 is GONE), then passes TextBindingAdapter.launch
                // the fragment's lifecycle scope and a block that calls revealStaggered on the
                // same fragment.
                IntroFragment fragment = (IntroFragment) obj;
                View stepLayout = ((VideoDetailBinding) fragment.getBinding()).infoLayout;
                Intrinsics.checkNotNullExpressionValue(stepLayout, "layoutStep1");
                stepLayout.setVisibility(8);
                TextBindingAdapter.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, (Function2) (scope, cont) -> StaggeredRevealKt.revealStaggered(fragment, (Continuation) cont), 3);
                return;
            default:
                PremiumPlanPicker picker = (PremiumPlanPicker) obj;
                // Any non-zero mode restarts the picker's stored badge animation on its badge
                // layout.
                picker.binding.layoutBadge.startAnimation(picker.badgeAnimation);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
