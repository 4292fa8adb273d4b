/*
 * Holds the activity, its coroutine scope and the views the player widgets draw into. The view
 * fields start out null, and bindViews fills most of them from the animation layout binding. This
 * is why the collectors null-check loadingAnimation and progressView.
 */
package app.premium2;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.viewpager2.widget.ViewPager2;

import ui.activity.BaseActivity;
import app.databinding.AnimationBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.mysleep.view.ProgressImageView;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerViews {

    public final BaseActivity activity;
    public final CoroutineScope scope;

    public TextView titleView;
    public TextView subtitleView;
    public ImageView artworkView;
    public ImageView prevView;
    public ImageView nextView;
    public LottieAnimationView loadingAnimation;
    public ProgressImageView progressView;
    public FrameLayout topLayout;
    public ViewPager2 pager;
    public FrameLayout bottomLayout;
    public ConstraintLayout rootLayout;

    public PlayerViews(BaseActivity activity, LifecycleCoroutineScopeImpl scope) {
        // A null activity is rejected with an exception; the scope is stored as given.
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.scope = scope;
    }

    /**
     * Binding fields map to these fields in crossed-over ways: tvDesc becomes the title, tvTitle
     * the subtitle, imageView3 the artwork, imageView2 previous and imageView1 next. topLayout,
     * pager and bottomLayout are not set here.
     */
    public final void bindViews(AnimationBinding animationBinding) {
        this.rootLayout = animationBinding.mainContent;
        this.artworkView = animationBinding.imageView3;
        this.prevView = animationBinding.imageView2;
        this.nextView = animationBinding.imageView1;
        this.loadingAnimation = animationBinding.ivLoadBall;
        this.titleView = animationBinding.tvDesc;
        this.subtitleView = animationBinding.tvTitle;
        this.progressView = animationBinding.progressBar;
    }
}
