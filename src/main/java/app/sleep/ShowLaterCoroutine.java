/*
 * Coroutine body for the wakeup video screen that shows the Later button again and resumes the
 * video's player, undoing HideLaterCoroutine. Both steps run in one non-suspending call to
 * invokeSuspend, which always returns Unit.
 */
package app.sleep;

import android.view.View;

import app.databinding.WakeupVideoBinding;

import com.example.mysleep.ui.sleep.WakeupActivity;

import kotlinx.coroutines.CoroutineScope;

import androidx.media3.common.Player;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import ui.activity.BaseActivity;

public final class ShowLaterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WakeupActivity activity;

    public ShowLaterCoroutine(WakeupActivity wakeupActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = wakeupActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowLaterCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ShowLaterCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before any view changes.
        ResultKt.throwOnFailure(object);
        BaseActivity activity = this.activity;
        View btnLater = ((WakeupVideoBinding) activity.getBinding()).btnLater;
        Intrinsics.checkNotNullExpressionValue(btnLater, "btnLater");
        // 0 is View.VISIBLE.
        btnLater.setVisibility(0);
        Player player = ((WakeupVideoBinding) activity.getBinding()).videoView.getPlayer();
        // With no player attached the button is still shown; only playback is skipped.
        if (player != null) {
            player.play();
        }
        return Unit.INSTANCE;
    }
}
