/*
 * Coroutine body that hides the player's countdown text and removes the tint from the timer icon,
 * returning that icon to its untinted look.
 */
package app.music;

import android.view.View;

import app.databinding.PlayerFragmentBaseBinding;
import kotlin.ResultKt;

import com.example.mysleep.ui.music.PlayerActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class HideTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerActivity activity;

    public HideTimerCoroutine(PlayerActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideTimerCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given scope and runs it to the end; it has no suspension
        // point.
        return ((HideTimerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PlayerActivity playerActivity = this.activity;
        View timerView = ((PlayerFragmentBaseBinding) playerActivity.getBinding()).tvTimer;
        Intrinsics.checkNotNullExpressionValue(timerView, "tvTimer");
        // 8 is View.GONE, so the timer text also stops taking up layout space.
        timerView.setVisibility(8);
        ((PlayerFragmentBaseBinding) playerActivity.getBinding()).ivTimer.setImageTintList(null);
        return Unit.INSTANCE;
    }
}
