/*
 * Drives a mini player banner laid over a set of PlayerViews. The constructor builds a
 * TimerFragment player and three dialogs: each comes from a lazy, but all are forced at once, and
 * each dialog gets a DialogReshowListener for when it is dismissed. setDisplayed installs the
 * click listeners, fills the title from PlayableAudio and starts four flow collectors in
 * views.scope. After setup, updateTrackInfo and handleAction are the entry points that change the
 * views, and handleAction always ends in updateVisibility. updateVisibility keeps topLayout and
 * rootLayout from showing together.
 */
package app.premium2;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.dialog.CountdownDialog;
import app.dialog.TimerDialog;
import app.dialog.SaveRemixDialog;
import app.dialog.MenuClickListener;
import app.dialog.TimerFragment;

import app.actions2.ActionCallback;

import app.billing.PremiumManager;

import app.config.FavoriteManager;

import app.sleep.util.NavigationHelper;


import app.home.AppContext;

import ui.activity.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.CoroutineContext;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.airbnb.lottie.LottieAnimationView;
import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.AudioInfo;
import com.example.mysleep.ui.music.MusicTabActivity;
import com.example.mysleep.ui.sleep.SleepRecordActivity;
import com.example.mysleep.view.ProgressImageView;

import app.sleep.queue.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BannerView {
    /**
     * Holds the SaveRemixDialog; the constructor forces it in order to attach a dismiss listener.
     */
    public final Lazy musicDialogLazy;
    public final String logTag = BannerView.class.getSimpleName();
    public final PlayerViews views;

    /**
     * Each lazy passes this banner and a selector number to LazyDialogFactory; the constructor
     * forces every one of them, so they are all built together with the banner.
     */
    public final Lazy playerLazy = LazyKt.lazy(new LazyDialogFactory(this, 2));
    public final Lazy sleepDialogLazy = LazyKt.lazy(new LazyDialogFactory(this, 5));
    public final Lazy timerDialogLazy = LazyKt.lazy(new LazyDialogFactory(this, 4));
    public boolean isDismissed;
    /** Whether the player's last command was play (PlayerStatusCollector keeps it). */
    public boolean isPlaying;
    /**
     * Starts true; setDisplayed overwrites it, and nextView is shown only while it is false.
     */
    public boolean isShowing = true;

    public BannerView(PlayerViews playerViews) {
        this.views = playerViews;
        this.musicDialogLazy = LazyKt.lazy(new LazyDialogFactory(this, 3));
        // getPlayer forces playerLazy here, so the TimerFragment exists from construction on; the
        // same instance gets both the request and the callback.
        getPlayer().pendingRequest = new ActionCallback(this, 27);
        getPlayer().pendingCallback = new LazyDialogFactory(this, 0);
        TimerFragment player = getPlayer();
        BaseActivity activity = playerViews.activity;
        // The player layer is visible only when the host is a SleepRecordActivity or a
        // MusicTabActivity; any other BaseActivity leaves it false. The statements after this
        // force the countdown, timer and remix dialogs so that their timeout and dismiss listeners
        // can be hooked.
        player.layerVisible = activity instanceof SleepRecordActivity || activity instanceof MusicTabActivity;
        ((CountdownDialog) this.timerDialogLazy.getValue()).onTimeout = new LazyDialogFactory(this, 1);
        ((TimerDialog) this.sleepDialogLazy.getValue()).setOnDismissListener(new DialogReshowListener(this, 0));
        ((CountdownDialog) this.timerDialogLazy.getValue()).setOnDismissListener(new DialogReshowListener(this, 1));
        ((SaveRemixDialog) this.musicDialogLazy.getValue()).setOnDismissListener(new DialogReshowListener(this, 2));
    }

    /**
     * Every view is null-checked, so a layout that lacks a view just skips that step. audioType 0
     * selects the full track look: prevView is shown, artworkView is hidden, the icon is loaded
     * into progressView and the progress animation is armed. Any other type reverses the
     * visibility, clears the image and resets the animation.
     */
    public static final void updateTrackInfo(BannerView banner, AudioInfo info) {
        PlayerViews views = banner.views;
        View artworkView = views.artworkView;
        if (artworkView != null) {
            artworkView.setVisibility((info.audioType != 0) ? View.VISIBLE : View.GONE);
        }
        View prevView = views.prevView;
        if (prevView != null) {
            prevView.setVisibility((info.audioType == 0) ? View.VISIBLE : View.GONE);
        }
        TextView titleView = views.titleView;
        if (titleView != null) {
            titleView.setText(info.audioTitle);
        }
        TextView subtitleView = views.subtitleView;
        if (subtitleView != null) {
            subtitleView.setText(info.audioDetail);
        }
        androidx.appcompat.widget.AppCompatImageView artwork = views.progressView;
        if (artwork != null) {
            if (info.audioType == 0) {
                ViewUtils.loadImageWithPlaceholder(artwork, info.audioIcon);
            } else {
                artwork.setImageDrawable(null);
            }
        }
        ProgressImageView progress = views.progressView;
        if (progress != null) {
            Intrinsics.checkNotNullParameter(info, "audioInfo");
            ValueAnimator animator = progress.getAnimator();
            // Cancelling first stops any running animation before its values and duration are
            // replaced. Example: audioType 0 with duration 180000 gives a 0 to 1 run over 180000
            // ms, while other types get a single value 0 and duration 0. A negative duration makes
            // ValueAnimator.setDuration throw.
            animator.cancel();
            long duration;
            if (info.audioType == 0) {
                animator.setFloatValues(0.0F, 1.0F);
                duration = info.duration;
            } else {
                animator.setFloatValues(0.0F);
                duration = 0L;
            }
            animator.setDuration(duration);
        }
        ImageView heartView = views.prevView;
        if (heartView != null) {
            Lazy favoritesLazy = FavoriteManager.jsonLazy;
            // The heart is filled when the sync manager already contains the track's audioName and
            // grey otherwise; it is drawn on prevView, the same view whose visibility was set
            // above.
            heartView.setImageResource(NavigationHelper.getSyncManager().containsName(info.audioName) ? R.mipmap.track_heart : R.mipmap.track_heart_grey);
        }
    }

    /**
     * Forces playerLazy on the first call; later calls return the same TimerFragment.
     */
    public final TimerFragment getPlayer() {
        return (TimerFragment) this.playerLazy.getValue();
    }

    /**
     * Three rules, and the first match wins. Premium users never see topLayout, and a pager that
     * is not on page 0 hides it. Otherwise topLayout is shown exactly when rootLayout is not
     * visible, and a missing rootLayout counts as not visible. With no pager the page check is
     * skipped. Example: a free user on page 0 with rootLayout VISIBLE gets topLayout GONE.
     */
    public final void updateVisibility() {
        Lazy storeLazy = PremiumManager.dispatcherLazy;
        if (PremiumManager.isPremium()) {
            View topLayout = this.views.topLayout;
            if (topLayout != null) {
                topLayout.setVisibility(View.GONE);
            }
            return;
        }
        ViewPager2 pager = this.views.pager;
        if (pager != null && pager.getCurrentItem() != 0) {
            View topLayout = this.views.topLayout;
            if (topLayout != null) {
                topLayout.setVisibility(View.GONE);
            }
            return;
        }
        View rootLayout = this.views.rootLayout;
        boolean rootVisible = rootLayout != null && rootLayout.getVisibility() == View.VISIBLE;
        View topLayout = this.views.topLayout;
        if (topLayout != null) {
            topLayout.setVisibility(rootVisible ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Only pages 0 and 1, or a banner with no pager, let the action decide rootLayout: ACTION_STOP
     * hides it and any other string shows it. On other pages rootLayout is hidden whatever the
     * action. Example: page 2 with ACTION_PLAY hides it.
     */
    public final void handleAction(String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        PlayerViews views = this.views;
        ViewPager2 pager = views.pager;
        View target;
        if (pager != null) {
            if (pager.getCurrentItem() != 0 && pager.getCurrentItem() != 1) {
                View rootLayout = views.rootLayout;
                if (rootLayout != null) {
                    rootLayout.setVisibility(View.GONE);
                }
            } else {
                target = views.rootLayout;
                if (target != null) {
                    target.setVisibility(Intrinsics.areEqual(action, "ACTION_STOP") ? View.GONE : View.VISIBLE);
                }
            }
        } else {
            target = views.rootLayout;
            if (target != null) {
                target.setVisibility(Intrinsics.areEqual(action, "ACTION_STOP") ? View.GONE : View.VISIBLE);
            }
        }
        // Must run after rootLayout changes, since topLayout's visibility is derived from
        // rootLayout.
        updateVisibility();
    }

    /**
     * Each call registers the click listeners again and launches four new collectors in
     * views.scope; collectors started by an earlier call keep running alongside them.
     */
    public final void setDisplayed(boolean showing) {
        this.isShowing = showing;
        PlayerViews views = this.views;
        ConstraintLayout rootLayout = views.rootLayout;
        if (rootLayout != null) {
            AppContext.setTrackedClickListener(rootLayout, new HomeActionListener(this, 0));
        }
        View nextView = views.nextView;
        if (nextView != null) {
            // nextView is visible only while the banner is not marked as showing.
            nextView.setVisibility(!this.isShowing ? View.VISIBLE : View.GONE);
        }
        LottieAnimationView loadingAnimation = views.loadingAnimation;
        if (loadingAnimation != null) {
            AppContext.setTrackedClickListener(loadingAnimation, new HomeActionListener(this, 1));
        }
        ImageView prevView = views.prevView;
        if (prevView != null) {
            AppContext.setTrackedClickListener(prevView, new MenuClickListener(12));
        }
        ImageView artworkView = views.artworkView;
        if (artworkView != null) {
            AppContext.setTrackedClickListener(artworkView, new HomeActionListener(this, 2));
        }
        // This is the same nextView as above; its click listener stays registered even while the
        // view is GONE.
        ImageView nextIcon = views.nextView;
        if (nextIcon != null) {
            AppContext.setTrackedClickListener(nextIcon, new HomeActionListener(this, 3));
        }

        // Initialize audio info
        AudioInfo audioInfo = PlayableAudio.findPlayableAudio();
        // Fills the title and subtitle before any collector delivers a track; when no playable
        // audio is found, the text views keep their current text.
        if (audioInfo != null) {
            TextView titleView = views.titleView;
            if (titleView != null) {
                titleView.setText(audioInfo.audioTitle);
            }
            TextView subtitleView = views.subtitleView;
            if (subtitleView != null) {
                subtitleView.setText(audioInfo.audioDetail);
            }
        }
        FrameLayout topLayout = views.topLayout;
        if (topLayout != null) {
            AppContext.setTrackedClickListener(topLayout, new MenuClickListener(13));
        }
        FrameLayout bottomLayout = views.bottomLayout;
        if (bottomLayout != null) {
            AppContext.setTrackedClickListener(bottomLayout, new HomeActionListener(this, 4));
        }

        // The collectors live in this scope, so cancelling it stops all four.
        CoroutineScope scope = views.scope;
        // Four collectors start in views.scope, on its own (main) context since each one updates
        // views: the loading flag, the player's last command, the current track and the
        // favourite changes.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> AlarmHelper.flagFlow.collect((value, cont) -> new AudioLoadingCollector(this, null).invoke(value, cont), c));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> AlarmHelper.actionFlow.collect((value, cont) -> new PlayerStatusCollector(this, null).invoke(value, cont), c));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> AlarmHelper.audioState.collect((value, cont) -> new MusicFlowCollector(this, null).invoke(value, cont), c));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> AlarmHelper.audioFavoriteFlow.collect((value, cont) -> new FavorChangeCollector(this, null).invoke(value, cont), c));

        // Setup visibility control
        updateVisibility();
    }
}
