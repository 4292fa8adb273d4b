/*
 * Switches the loading Lottie view between a playing loading animation and a static play or pause
 * icon, following each loading flag the owner's audio flow emits. create stores the flag in a
 * fresh instance, and invoke builds that instance and runs invokeSuspend at once; invokeSuspend
 * never suspends. The icon it picks depends on the owner's isPlaying field, which
 * PlayerStatusCollector writes.
 */
package app.premium2;

import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;
import com.bestsleeptrack.clockapp.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AudioLoadingCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean loading;
    public final BannerView owner;

    public AudioLoadingCollector(BannerView bannerView, Continuation continuation) {
        super(2, continuation);
        owner = bannerView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AudioLoadingCollector audioLoadingFlowCollector = new AudioLoadingCollector(this.owner, continuation);
        // The emitted value must be a non-null Boolean, because unboxing a null throws a
        // NullPointerException.
        audioLoadingFlowCollector.loading = (Boolean) obj;
        return audioLoadingFlowCollector;
    }

    @Override
    public final Object invoke(Object isLoading, Object continuation) {
        boolean loading = (Boolean) isLoading;
        Continuation continuation2 = (Continuation) continuation;
        AudioLoadingCollector audioLoadingFlowCollector = (AudioLoadingCollector) this.create(Boolean.valueOf(loading), continuation2);
        Unit result = Unit.INSTANCE;
        audioLoadingFlowCollector.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result is a Kotlin failure value; invoke passes Unit, which goes
        // straight through.
        kotlin.ResultKt.throwOnFailure(result);

        boolean loading = this.loading;
        Log.i(this.owner.logTag, "initFlow: audioLoadingFlow=" + loading);

        if (loading) {
            // This view field is null until PlayerViews.bindViews runs, so each access is
            // null-checked and does nothing before binding.
            LottieAnimationView lotti = this.owner.views.loadingAnimation;
            if (lotti != null) {
                lotti.setAnimation("anim/audio_loading.json");
            }

            lotti = this.owner.views.loadingAnimation;
            if (lotti != null) {
                lotti.playAnimation();
            }
        } else {
            // The loading animation is cancelled first, then the static icon replaces it: pause
            // while isPlaying is true, play otherwise.
            LottieAnimationView lotti = this.owner.views.loadingAnimation;
            if (lotti != null) {
                lotti.cancelAnimation();
            }

            lotti = this.owner.views.loadingAnimation;
            if (lotti != null) {
                lotti.setImageResource(this.owner.isPlaying ? R.mipmap.bedtime_music_pause : R.mipmap.bedtime_music_play);
            }
        }

        return Unit.INSTANCE;
    }
}
