/*
 * Carries work a screen posts to run later. The type number chooses how owner and target are cast
 * in run. Owner supplies the screen's binding, and target is the view, text or player to apply.
 * Because both fields are declared as Object, a mismatch between type and the objects given
 * surfaces only when run executes, as a ClassCastException.
 */
package app.analytics2;

import android.view.View;

import androidx.media3.common.Player;

import app.databinding.PlayerFragmentBaseBinding;
import app.databinding.ScrollContentBinding;
import com.example.mysleep.ui.FaqDetailActivity;

/**
 * Work that a screen posts to run once its views are laid out; the type picks the work.
 * Type 6: the FAQ detail page scrolls to the answer that was asked for.
 * Type 8: the music tab shows its next queued tip.
 * Type 9: the player screen, once bound to PlayerService, hands its player to the control view.
 */
public final class TipsShowRunnable implements Runnable {
    public final int type;
    public final Object owner;
    public final Object target;

    public TipsShowRunnable(int type, Object owner, Object target) {
        this.type = type;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() {
        // An unsupported type is accepted by the constructor and only throws when run executes.
        switch (type) {
            case 6:
                ScrollContentBinding binding = (ScrollContentBinding) ((FaqDetailActivity) owner).getBinding();
                // The scroll targets x 0 and the target's getTop(), the top edge measured within
                // its parent.
                binding.scrollView.smoothScrollTo(0, ((View) target).getTop());
                break;
            case 8: {
                // The music tab shows its next queued tip: the tip layout fades in with the text.
                com.example.mysleep.ui.music.MusicTabActivity tabActivity = (com.example.mysleep.ui.music.MusicTabActivity) owner;
                app.databinding.TipsPagerBinding tips = (app.databinding.TipsPagerBinding) tabActivity.getBinding();
                // The layout is made visible before the text is set and the fade starts, so the
                // animation plays on a view that is already shown.
                tips.contentLayout.setVisibility(View.VISIBLE);
                tips.tipsText.setText((String) target);
                tips.contentLayout.startAnimation((android.view.animation.Animation) tabActivity.fadeInAnimation.getValue());
                break;
            }
            case 9:
                ((PlayerFragmentBaseBinding) ((ui.activity.BaseActivity) owner).getBinding()).playerControlView.setPlayer((Player) target);
                break;
            default:
                throw new IllegalStateException("No work of type " + type);
        }
    }
}
