/*
 * Coroutine body that starts MusicTabActivity's fade-out animation on the tip area, leaving the
 * tip on screen until that animation runs. fadeOutAnimation is read through getValue, so the
 * animation object is created on first use and reused afterwards. It never suspends, so invoke
 * runs it to completion on the calling thread.
 */
package app.music;

import android.view.animation.Animation;

import app.databinding.TipsPagerBinding;
import kotlin.ResultKt;

import com.example.mysleep.ui.music.MusicTabActivity;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class TabEnterAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MusicTabActivity activity;

    public TabEnterAnimation(MusicTabActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TabEnterAnimation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TabEnterAnimation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MusicTabActivity musicTabActivity = this.activity;
        ((TipsPagerBinding) musicTabActivity.getBinding()).contentLayout.startAnimation((Animation) musicTabActivity.fadeOutAnimation.getValue());
        return Unit.INSTANCE;
    }
}
