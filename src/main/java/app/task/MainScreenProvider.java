/*
 * Supplies lazily built parts of the main screen, and the index set at construction decides which
 * part invoke returns. Indexes 0, 3, 4, 7 and any unknown index each create a dialog or screen
 * object for the activity. Index 1 reloads the view model's data and returns Unit. Index 2 wires
 * up a player-and-banner presenter, and indexes 5 and 6 load the slide animations.
 */
package app.task;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;
import app.databinding.AnimationBinding;
import app.databinding.FrameBinding;
import app.databinding.MainBinding;
import app.dialog.GoodDreamDialog;
import app.dialog.RiskVipDialog;
import app.dialog.SleepGoalsDialog;
import app.dialog.HomeScreen;
import app.dialog.WhiteNoiseDialog;
import app.premium2.BannerView;
import app.premium2.PlayerViews;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.viewpager2.widget.ViewPager2;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainScreenProvider extends Lambda implements Function0 {

    public final int index;
    public final MainActivity activity;

    public MainScreenProvider(MainActivity mainActivity, int i) {
        super(0);
        this.index = i;
        this.activity = mainActivity;
    }

    /**
     * Index 5 gets slide_in; every other index, including 6, gets slide_out.
     */
    public final Animation loadSlideAnimation() {
        switch (this.index) {
            case 5:
                return AnimationUtils.loadAnimation((MainActivity) this.activity, R.anim.slide_in);
            default:
                return AnimationUtils.loadAnimation((MainActivity) this.activity, R.anim.slide_out);
        }
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new GoodDreamDialog((MainActivity) this.activity);
            case 1:
                int i = MainActivity.DEFAULT_STATE;
                ((MainActivity) this.activity).getViewModel().loadData();
                return Unit.INSTANCE;
            case 2:
                MainActivity mainActivity = (MainActivity) this.activity;
                // The presenter is tied to the activity's lifecycle scope, so its coroutines end
                // when the activity is destroyed.
                PlayerViews presenter = new PlayerViews(mainActivity, (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(mainActivity));
                AnimationBinding itemRemoveAnimator = ((MainBinding) mainActivity.getBinding()).includePlayer;
                Intrinsics.checkNotNullExpressionValue(itemRemoveAnimator, "includePlayer");
                presenter.bindViews(itemRemoveAnimator);
                FrameBinding frameCard = ((MainBinding) mainActivity.getBinding()).includeGiftBar;
                Intrinsics.checkNotNullExpressionValue(frameCard, "includeGiftBar");
                // The top and bottom slots both get the gift bar's single frame layout.
                presenter.topLayout = frameCard.frameLayout;
                presenter.bottomLayout = frameCard.frameLayout;
                ViewPager2 viewPager2 = ((MainBinding) mainActivity.getBinding()).viewPager;
                Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPager");
                presenter.pager = viewPager2;
                // The presenter is fully wired to the player, gift bar and pager before the banner
                // view wraps it.
                return new BannerView(presenter);
            case 3:
                return new RiskVipDialog((MainActivity) this.activity);
            case 4:
                return new SleepGoalsDialog((MainActivity) this.activity);
            case 5:
                return loadSlideAnimation();
            case 6:
                return loadSlideAnimation();
            case 7:
                return new HomeScreen((MainActivity) this.activity);
            // Covers index 8 and any other index not listed above.
            default:
                return new WhiteNoiseDialog((MainActivity) this.activity);
        }
    }
}
