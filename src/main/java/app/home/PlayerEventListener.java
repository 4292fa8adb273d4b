/*
 * Player listener for a PremiumFragment that reacts only to playback-state changes. When the
 * player becomes ready, it removes the fragment's image view from its parent. If the fragment is
 * resumed, it also starts playback, but only once per player view. When playback ends, it scrolls
 * the fragment to the top.
 */
package app.home;

import android.view.ViewGroup;
import android.view.ViewParent;

import app.databinding.MediaPlaceholderBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Lifecycle;
import androidx.media3.common.Player;

import java.util.List;

public final class PlayerEventListener implements Player.Listener {
    public final PremiumFragment fragment;

    public PlayerEventListener(PremiumFragment premiumFragment) {
        this.fragment = premiumFragment;
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        Intrinsics.checkNotNullParameter(player, "player");
        // 4 is Player.EVENT_PLAYBACK_STATE_CHANGED; event batches without it are ignored.
        if (events.contains(4)) {
            int d = player.getPlaybackState();
            PremiumFragment premiumFragment = this.fragment;
            // 3 is STATE_READY and the 4 below is STATE_ENDED; the idle and buffering states do
            // nothing.
            if (d == 3) {
                List list = PremiumFragment.mediaItems;
                ViewParent parent = premiumFragment.getImageView().getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(premiumFragment.getImageView());
                }
                boolean isAtLeast = premiumFragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
                if (isAtLeast) {
                    // The TRUE tag on playerView means play() runs only the first time the ready
                    // state is reached while resumed.
                    Object tag = ((MediaPlaceholderBinding) premiumFragment.getBinding()).playerView.getTag();
                    if (!Intrinsics.areEqual(tag, Boolean.TRUE)) {
                        ((MediaPlaceholderBinding) premiumFragment.getBinding()).playerView.setTag(Boolean.TRUE);
                        player.play();
                    }
                }
            } else if (player.getPlaybackState() == 4) {
                List list2 = PremiumFragment.mediaItems;
                premiumFragment.scrollToTop();
            }
        }
    }
}
