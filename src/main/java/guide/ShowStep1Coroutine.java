/*
 * Reveals the first intro step as a coroutine body that never suspends. It is guarded by the
 * fragment's isLoaded flag, so it acts only once per fragment. When the host is GuideActivity, it
 * shows the activity's Lottie view and shows the login layout only to signed-out users. It then
 * makes the step layout visible and plays the intro animation with an end listener attached.
 */
package guide;

import app.databinding.PagerActivityBinding;
import app.databinding.VideoDetailBinding;
import app.auth.AuthInfo;
import app.auth.AuthManager;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import ui.activity.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.guide.GuideActivity;

public final class ShowStep1Coroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntroFragment fragment;

    public ShowStep1Coroutine(IntroFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh copy bound to the same fragment; value is ignored.
        return new ShowStep1Coroutine(fragment, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        ShowStep1Coroutine coroutine = (ShowStep1Coroutine) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any view is touched.
        ResultKt.throwOnFailure(result);

        IntroFragment istance = this.fragment;
        // The flag is set before the views change, so every launch after the first does nothing.
        if (!istance.isLoaded) {
            istance.isLoaded = true;
            FragmentActivity activity = istance.requireActivity();
            BaseActivity guideActivity;
            if (activity instanceof GuideActivity) {
                guideActivity = (GuideActivity) activity;
            } else {
                guideActivity = null;
            }

            // Outside GuideActivity the activity-level views are skipped, but the step layout
            // below is still shown.
            if (guideActivity != null) {
                View lottieView = ((PagerActivityBinding) guideActivity.getBinding()).lottieView;
                Intrinsics.checkNotNullExpressionValue(lottieView, "lottieView");
                lottieView.setVisibility(0);
                View layoutLogin = ((PagerActivityBinding) guideActivity.getBinding()).layoutLogin;
                Intrinsics.checkNotNullExpressionValue(layoutLogin, "layoutLogin");
                // Login state comes from the first replayed AuthInfo. An empty replay cache and a
                // signed-out entry both count as logged out, which keeps the login layout visible.
                AuthInfo authInfo = (AuthInfo) CollectionsKt.firstOrNull(AuthManager.DISPATCHER.getReplayCache());
                boolean loggedIn = authInfo != null && authInfo.isSignIn;
                layoutLogin.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
            }

            View layoutStep1 = ((VideoDetailBinding) istance.getBinding()).infoLayout;
            Intrinsics.checkNotNullExpressionValue(layoutStep1, "layoutStep1");
            layoutStep1.setVisibility(0);
            Animation anim = AnimationUtils.loadAnimation(istance.requireContext(), R.anim.anim_intro);
            // The listener is attached before the animation starts, so it receives the animation's
            // end.
            anim.setAnimationListener(new AnimationEndListener(istance, 0));
            ((VideoDetailBinding) istance.getBinding()).infoLayout.startAnimation(anim);
        }

        return Unit.INSTANCE;
    }
}
