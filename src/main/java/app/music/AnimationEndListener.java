/*
 * Reacts to the end of a tip animation on MusicTabActivity's contentLayout; the type chooses the
 * action. Type 0 schedules a hide one second later. Any other type hides the layout and shows the
 * next tip waiting in pendingAnimations, which drains the queue that ShowTipsCoroutine fills.
 */
package app.music;

import android.view.animation.Animation;

import app.databinding.TipsPagerBinding;
import app.noise.DelayedHideRunnable;
import app.analytics2.TipsShowRunnable;

import com.example.mysleep.ui.music.MusicTabActivity;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final int type;
    public final MusicTabActivity activity;

    public AnimationEndListener(MusicTabActivity musicTabActivity, int type) {
        this.type = type;
        this.activity = musicTabActivity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int type = this.type;
        MusicTabActivity musicTabActivity = this.activity;
        switch (type) {
            case 0:
                ((TipsPagerBinding) musicTabActivity.getBinding()).contentLayout.postDelayed(new DelayedHideRunnable(musicTabActivity, 11), 1000L);
                break;
            default:
                ((TipsPagerBinding) musicTabActivity.getBinding()).contentLayout.setVisibility(8);
                String str = (String) musicTabActivity.pendingAnimations.poll();
                if (str != null) {
                    ((TipsPagerBinding) musicTabActivity.getBinding()).contentLayout.post(new TipsShowRunnable(8, musicTabActivity, str));
                    break;
                }
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
