/*
 * Drives the show-and-hide cycle of MainActivity's tip banner from animation end events. Id 0
 * schedules DelayedHideRunnable on layoutTips one second after an animation ends. Any other id
 * hides layoutTips and, if the pending queue holds a tip, posts loadUserData with it. That pending
 * queue is the same one TipDisplayer fills while a tip is on screen.
 */
package app.task;

import android.view.View;
import android.view.animation.Animation;

import app.databinding.MainBinding;
import app.noise.DelayedHideRunnable;
import com.example.mysleep.ui.MainActivity;

public final class MainAnimationListener implements Animation.AnimationListener {
    public final int $r8$classId;
    public final MainActivity f$0;

    public MainAnimationListener(MainActivity mainActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = mainActivity;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        MainActivity mainActivity = this.f$0;
        switch (this.$r8$classId) {
            case 0: {
                // Hide the tip again after it has been shown for a second
                MainBinding binding = (MainBinding) mainActivity.getBinding();
                DelayedHideRunnable delayedHideRunnable = new DelayedHideRunnable(mainActivity, 3);
                // The 1000 ms delay counts from the end of the animation, not from when the tip
                // became visible.
                binding.layoutTips.postDelayed(delayedHideRunnable, 1000L);
                return;
            }
            default: {
                View layoutTips = ((MainBinding) mainActivity.getBinding()).layoutTips;
                // 8 is GONE.
                layoutTips.setVisibility(8);
                // Show the next queued tip, if any
                String next = (String) mainActivity.getPendingQueue().poll();
                if (next != null) {
                    MainBinding binding = (MainBinding) mainActivity.getBinding();
                    Runnable lambdaRunnable = () -> mainActivity.loadUserData(next);
                    // post defers the call to a later pass of the view's message queue instead of
                    // running it inside this callback.
                    binding.layoutTips.post(lambdaRunnable);
                }
                return;
            }
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
