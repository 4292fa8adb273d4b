/*
 * A no-argument function whose behaviour depends on the type it was built with, acting on a
 * PremiumFragment. Type 0 returns a new ImageView built from the fragment's context. Any other
 * type restarts the fragment's player from the beginning. If the Lottie view is visible, it also
 * restarts its animation, either by loading the first media URL or by rewinding the current
 * animation.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;

import app.databinding.MediaPlaceholderBinding;
import kotlin.collections.CollectionsKt;
import com.airbnb.lottie.LottieAnimationView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import lottie.UserActionTaken;
import media.ExoPlayer;

public final class LottieInitializer extends Lambda implements Function0 {
    public final int type;
    public final PremiumFragment fragment;

    public LottieInitializer(PremiumFragment premiumFragment, int i) {
        super(0);
        this.type = i;
        this.fragment = premiumFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        PremiumFragment premiumFragment = this.fragment;
        switch (i) {
            case 0:
                return new ImageView(premiumFragment.requireContext());
            default:
                // Both the seek and the play are skipped when no player is set.
                ExoPlayer exoPlayer = premiumFragment.player;
                if (exoPlayer != null) {
                    exoPlayer.seekTo(0L);
                    ExoPlayer exoPlayer2 = premiumFragment.player;
                    if (exoPlayer2 != null) {
                        exoPlayer2.play();
                    }
                }
                View view = ((MediaPlaceholderBinding) premiumFragment.getBinding()).lottieView;
                Intrinsics.checkNotNullExpressionValue(view, "lottieView");
                boolean visible = false;
                // 0 is View.VISIBLE; an invisible or gone Lottie view is left untouched.
                if (view.getVisibility() == 0) {
                    visible = true;
                }
                if (visible) {
                    // With at least one media URL, the first one becomes the animation and
                    // animationIndex restarts at 0. With an empty list, the current animation is
                    // rewound to progress 0 instead.
                    String str = (String) CollectionsKt.firstOrNull(premiumFragment.mediaUrls);
                    if (str != null) {
                        premiumFragment.animationIndex = 0;
                        ((MediaPlaceholderBinding) premiumFragment.getBinding()).lottieView.setAnimation(str);
                        ((MediaPlaceholderBinding) premiumFragment.getBinding()).lottieView.e();
                    } else {
                        ((MediaPlaceholderBinding) premiumFragment.getBinding()).lottieView.setProgress(0.0f);
                        LottieAnimationView lottieAnimationView = ((MediaPlaceholderBinding) premiumFragment.getBinding()).lottieView;
                        lottieAnimationView.I.add(UserActionTaken.PLAY_OPTION);
                        lottieAnimationView.C.l();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
