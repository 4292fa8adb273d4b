/*
 * One Animator listener class is reused by several screens: the kind given at construction decides
 * how target is cast and what runs when an animation ends. All real work happens in
 * onAnimationEnd. Kind 0 swaps a home screen's animation for a one-shot gift-opening one. Kind 1
 * moves the splash screen on, kind 2 steps a premium fragment through its list of animations, kind
 * 3 changes a gift activity's included layout, and every other kind animates a plan picker's title
 * and badge. The start, repeat and cancel callbacks only null-check their argument, and only for
 * kinds 0, 2 and 3.
 */
package app.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.SplashActivity;
import com.example.mysleep.ui.premium.GiftActivity;

import app.databinding.BaseLottieBinding;
import app.databinding.MediaPlaceholderBinding;
import app.databinding.UpgradePageBinding;
import app.home.AppContext;
import app.home.PremiumFragment;
import app.premium2.PremiumPlanPicker;
import guide.AnimationEndListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class AnimatorDispatchListener implements Animator.AnimatorListener {
    // Selects which owner's animation callbacks this listener handles.
    public final int kind;
    /**
     * Owner whose views the callbacks touch. Its runtime type must match kind (HomeScreen for 0,
     * SplashActivity for 1, PremiumFragment for 2, GiftActivity for 3, PremiumPlanPicker
     * otherwise), or the cast in onAnimationEnd throws ClassCastException.
     */
    public final Object target;

    public AnimatorDispatchListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationCancel(Animator e) {
        // Kinds 0, 2 and 3 only reject a null animator here; kind 1 and the default branch do
        // nothing at all.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(e, "animation");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(e, "animation");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(e, "animation");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator e) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(e, "animation");
                HomeScreen homeScreen = (HomeScreen) this.target;
                UpgradePageBinding upgradePageBinding = homeScreen.binding;
                // Each step rereads homeScreen.binding; if it is null at any read, control falls
                // through to the uninitialized-property exception below.
                if (upgradePageBinding != null) {
                    // Detach first: the same view is about to play a second animation, and leaving
                    // this listener attached would rerun this whole block when that one ends.
                    upgradePageBinding.lottieView.removeAnimatorListener(this);
                    UpgradePageBinding upgradePageBinding2 = homeScreen.binding;
                    if (upgradePageBinding2 != null) {
                        // Replaces the finished animation with the gift-opening one, and repeat
                        // count 0 makes it play once instead of looping.
                        upgradePageBinding2.lottieView.setAnimation("anim/gift_box_open.json");
                        UpgradePageBinding upgradePageBinding3 = homeScreen.binding;
                        if (upgradePageBinding3 != null) {
                            upgradePageBinding3.lottieView.setRepeatCount(0);
                            UpgradePageBinding upgradePageBinding4 = homeScreen.binding;
                            if (upgradePageBinding4 != null) {
                                upgradePageBinding4.lottieView.playAnimation();
                                UpgradePageBinding upgradePageBinding5 = homeScreen.binding;
                                if (upgradePageBinding5 != null) {
                                    View view = upgradePageBinding5.tvBtn;
                                    Intrinsics.checkNotNullExpressionValue(view, "tvBtn");
                                    view.setVisibility(0);
                                    UpgradePageBinding upgradePageBinding6 = homeScreen.binding;
                                    if (upgradePageBinding6 != null) {
                                        LottieAnimationView lottieAnimationView = upgradePageBinding6.lottieView;
                                        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieView");
                                        // From here on, a tap on the animation view itself is
                                        // handled by SubscribeDialogClickListener with kind 2,
                                        // bound through AppContext.bindClick.
                                        AppContext.bindClick(lottieAnimationView, new SubscribeDialogClickListener(homeScreen, 2));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when binding was null at one of the reads above.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                SplashActivity splashActivity = (SplashActivity) this.target;
                int i = SplashActivity.DEFAULT_RESULT_CODE;
                // Kind 1 ignores the animator entirely and hands control to the splash activity
                // once its animation ends.
                splashActivity.showAdOrMain();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(e, "animation");
                PremiumFragment premiumFragment = (PremiumFragment) this.target;
                View playerView = ((MediaPlaceholderBinding) premiumFragment.getBinding()).playerView;
                Intrinsics.checkNotNullExpressionValue(playerView, "playerView");
                // The index advances only while the player view's visibility is not 0; otherwise
                // the end event is ignored and the index stays put.
                if ((playerView.getVisibility() == 0 ? 1 : 0) == 0) {
                    int i2 = premiumFragment.getAnimationIndex() + 1;
                    premiumFragment.setAnimationIndex(i2);
                    List arrayList2 = premiumFragment.getMediaUrls();
                    // getOrNull returns null past the end of the list, which is how wrap-around is
                    // detected. With three URLs and index 2, i2 becomes 3, next is null and the
                    // else branch resets.
                    String next = (String) CollectionsKt.getOrNull(arrayList2, i2);
                    if (next != null) {
                        ((MediaPlaceholderBinding) premiumFragment.getBinding()).lottieView.setAnimation(next);
                        ((MediaPlaceholderBinding) premiumFragment.getBinding()).lottieView.playAnimation();
                    } else {
                        // Past the last animation: start over from the first one.
                        premiumFragment.scrollToTop();
                        // Resets the index and loads the first animation so the next pass starts
                        // again at index 0; with an empty list, first is null and no animation is
                        // set.
                        premiumFragment.setAnimationIndex(0);
                        String first = (String) CollectionsKt.firstOrNull(arrayList2);
                        if (first != null) {
                            ((MediaPlaceholderBinding) premiumFragment.getBinding()).lottieView.setAnimation(first);
                        }
                    }
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(e, "animation");
                GiftActivity giftActivity = (GiftActivity) this.target;
                View view2 = ((BaseLottieBinding) giftActivity.getBinding()).includedLayout.e;
                Intrinsics.checkNotNullExpressionValue(view2, "getRoot(...)");
                view2.setVisibility(8);
                return;
            default:
                // The default branch catches every kind other than 0 through 3, so any unlisted
                // kind is treated as a PremiumPlanPicker.
                PremiumPlanPicker premiumPlanPicker = (PremiumPlanPicker) this.target;
                View descView = premiumPlanPicker.binding.tvDesc1;
                Intrinsics.checkNotNullExpressionValue(descView, "tvDesc1");
                descView.setVisibility(0);
                View titleView = premiumPlanPicker.binding.tvTitle1;
                Activity activity = premiumPlanPicker.activity;
                // Both view animations are loaded from the picker's activity: the title plays
                // scale_unsubscribe_title, while the description and badge get visibility 0.
                titleView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.scale_unsubscribe_title));
                View badgeLayout = premiumPlanPicker.binding.layoutBadge;
                Intrinsics.checkNotNullExpressionValue(badgeLayout, "layoutBadge");
                badgeLayout.setVisibility(0);
                View badgeView = premiumPlanPicker.binding.layoutBadge;
                Animation loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.alpha_in);
                // The listener is attached before startAnimation so it is in place when the
                // badge's alpha_in finishes; what runs then is decided by AnimationEndListener
                // with kind 1.
                loadAnimation.setAnimationListener(new AnimationEndListener(premiumPlanPicker, 1));
                badgeView.startAnimation(loadAnimation);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator e) {
        // Same as the cancel callback: only a null check, for kinds 0, 2 and 3.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(e, "animation");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(e, "animation");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(e, "animation");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator e) {
        // Nothing is prepared at start; all per-kind work waits for onAnimationEnd.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(e, "animation");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(e, "animation");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(e, "animation");
                return;
            default:
                return;
        }
    }
}
