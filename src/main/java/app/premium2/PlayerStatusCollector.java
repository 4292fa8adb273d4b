/*
 * Brings the owner's player UI in line with each status string the player flow emits. For every
 * status it records whether playback is on and lets the owner handle the action. It then dismisses
 * the player on stop, swaps the play or pause icon, and starts, resumes, pauses or cancels the
 * progress ring's animator. Finally it moves that animator to the first time held in
 * AlarmHelper.timeSource's replay cache. The owner's isPlaying field is shared with
 * AudioLoadingCollector, which reads it when loading ends.
 */
package app.premium2;

import android.animation.ValueAnimator;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;
import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.view.ProgressImageView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BannerView owner;
    public Object status;

    public PlayerStatusCollector(BannerView bannerView, Continuation continuation) {
        super(2, continuation);
        this.owner = bannerView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlayerStatusCollector statusCollector = new PlayerStatusCollector(this.owner, continuation);
        statusCollector.status = obj;
        return statusCollector;
    }

    @Override
    public final Object invoke(Object status, Object continuation) {
        PlayerStatusCollector statusCollector = (PlayerStatusCollector) this.create((String) status, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        statusCollector.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        String statusStr = (String) this.status;
        Log.i(this.owner.logTag, "initFlow: playerStatus=" + statusStr);

        // Only ACTION_PLAY counts as playing; ACTION_STOP, any other string or null sets isPlaying
        // to false. The field is already updated when handleAction runs.
        this.owner.isPlaying = Intrinsics.areEqual(statusStr, "ACTION_PLAY");
        this.owner.handleAction(statusStr);

        // The player is dismissed only if it is currently showing.
        if (Intrinsics.areEqual(statusStr, "ACTION_STOP") && this.owner.getPlayer().isShowing()) {
            this.owner.getPlayer().dismiss();
        }

        PlayerViews player = this.owner.views;

        LottieAnimationView lotti = player.loadingAnimation;
        if (lotti != null) {
            lotti.setImageResource(this.owner.isPlaying ? R.mipmap.bedtime_music_pause : R.mipmap.bedtime_music_play);
        }

        if (this.owner.isPlaying) {
            ProgressImageView progressImageView = player.progressView;
            if (progressImageView != null) {
                ValueAnimator animator = progressImageView.getAnimator();
                // An animator that was started before is resumed from where it paused rather than
                // restarted from zero.
                if (animator.isStarted()) animator.resume();
                else animator.start();
            }
        } else {
            ProgressImageView progressImageView = player.progressView;
            if (progressImageView != null) {
                progressImageView.getAnimator().pause();
            }
        }

        // On stop, the branch above has already paused the animator, and here it is cancelled as
        // well.
        if (Intrinsics.areEqual(statusStr, "ACTION_STOP")) {
            ProgressImageView progressImageView = player.progressView;
            if (progressImageView != null) {
                progressImageView.getAnimator().cancel();
            }
        }

        // With an empty replay cache, firstOrNull yields null and the play time is left alone.
        // Otherwise the time is applied, even after a stop has cancelled the animator.
        Long playTime = (Long) kotlin.collections.CollectionsKt.firstOrNull(AlarmHelper.timeSource.getReplayCache());
        if (playTime != null) {
            long time = playTime;
            ProgressImageView progressImageView = player.progressView;
            if (progressImageView != null) {
                progressImageView.getAnimator().setCurrentPlayTime(time);
            }
        }

        return Unit.INSTANCE;
    }
}
