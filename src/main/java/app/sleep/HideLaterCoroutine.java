/*
 * Coroutine body for the wakeup video screen that hides the Later button and pauses the video's
 * player, the reverse of ShowLaterCoroutine. Both steps run in one non-suspending call when invoke
 * reaches invokeSuspend.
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

public final class HideLaterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WakeupActivity activity;

    public HideLaterCoroutine(WakeupActivity wakeupActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = wakeupActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideLaterCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((HideLaterCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before any view changes.
        ResultKt.throwOnFailure(object);
        BaseActivity activity = this.activity;
        View btnLater = ((WakeupVideoBinding) activity.getBinding()).btnLater;
        Intrinsics.checkNotNullExpressionValue(btnLater, "btnLater");
        // 8 is View.GONE, so the button also stops taking layout space.
        btnLater.setVisibility(8);
        Player player = ((WakeupVideoBinding) activity.getBinding()).videoView.getPlayer();
        // null when no player is attached to the view
        Unit result;
        if (player != null) {
            player.pause();
            result = Unit.INSTANCE;
        } else {
            // With no player the body returns null instead of Unit; neither is
            // COROUTINE_SUSPENDED, so the coroutine completes either way.
            result = null;
        }
        return result;
    }
}
