/*
 * Reacts to the end of view animations on a HomeScreen, using a stage code fixed at construction.
 * Stage 0 hides the host's overlay view. Every other stage restarts the host's animation job with
 * IntroSequenceRunner in the host's lifecycle scope and asks the gift box controller to refresh
 * prices.
 */
package app.dialog;

import android.view.View;
import android.view.animation.Animation;

import app.premium2.PremiumPlanPicker;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Job;

public final class SubscribeAnimationListener implements
        Animation.AnimationListener {

    public final int stage;
    public final HomeScreen host;

    public SubscribeAnimationListener(HomeScreen homeScreen, int stage) {
        this.stage = stage;
        this.host = homeScreen;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (this.stage) {
            case 0:
                View overlayView = this.host.overlayView;

                if (overlayView != null) {
                    // 8 is View.GONE; nothing happens if the overlay was never assigned.
                    overlayView.setVisibility(8);
                }

                return;

            default:

                // The old job is cancelled before the new one is stored, so repeated animation
                // ends replace the runner instead of stacking runners.
                Job currentJob = this.host.animationJob;
                if (currentJob != null) {
                    currentJob.cancel(null);
                }

                this.host.animationJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new IntroSequenceRunner(this.host).run(cont));

                // giftBoxController stays null until HomeScreen.onCreate runs, so
                // refreshPrices(true) is skipped before then.
                PremiumPlanPicker pickerController = this.host.giftBoxController;
                if (pickerController != null) {
                    pickerController.refreshPrices(true);
                }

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
