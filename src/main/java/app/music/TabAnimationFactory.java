/*
 * No-argument factory for MusicTabActivity, chosen by type. Type 0 builds the mini player: a
 * PlayerViews tied to the activity's lifecycle scope, bound to the included player layout and
 * wrapped in a BannerView. Type 1 loads the slide-in animation and any other type loads slide-out.
 */
package app.music;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import ui.activity.BaseActivity;
import app.databinding.AnimationBinding;
import app.databinding.TipsPagerBinding;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;
import app.premium2.BannerView;
import app.premium2.PlayerViews;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.music.MusicTabActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TabAnimationFactory extends Lambda implements Function0 {
    public final int type;
    public final MusicTabActivity activity;

    public TabAnimationFactory(MusicTabActivity musicTabActivity, int type) {
        super(0);
        this.type = type;
        this.activity = musicTabActivity;
    }

    /**
     * Type 1 loads slide_in; every other type, including 0, loads slide_out. invoke only calls
     * this for types other than 0.
     */
    public final Animation createSlideAnimation() {
        switch (this.type) {
            case 1:
                return AnimationUtils.loadAnimation(this.activity, R.anim.slide_in);
            default:
                return AnimationUtils.loadAnimation(this.activity, R.anim.slide_out);
        }
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                BaseActivity baseActivity = this.activity;
                // The lifecycle scope ends the player's coroutines together with the activity.
                PlayerViews playerViews = new PlayerViews(baseActivity, (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(baseActivity));
                AnimationBinding includePlayer = ((TipsPagerBinding) baseActivity.getBinding()).playerInclude;
                Intrinsics.checkNotNullExpressionValue(includePlayer, "includePlayer");
                // Views are bound before the BannerView wrapper is created, so it gets a fully
                // bound PlayerViews.
                playerViews.bindViews(includePlayer);
                return new BannerView(playerViews);
            case 1:
                return createSlideAnimation();
            default:
                return createSlideAnimation();
        }
    }
}
