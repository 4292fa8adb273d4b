/*
 * A coroutine body that starts the main screen's fade-out animation on the tips layout. It has no
 * suspension points, so a single call to invokeSuspend runs it to the end and returns Unit.
 */
package app.task;

import android.view.animation.Animation;

import app.databinding.MainBinding;

import com.example.mysleep.ui.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MainAnimationTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public MainAnimationTask(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a fresh copy bound to the new continuation, so each launch runs on its own
        // instance.
        return new MainAnimationTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance through create and runs it at once; the scope argument is cast but
        // not used.
        MainAnimationTask mainAnimationTask = (MainAnimationTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mainAnimationTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, so a failed start never
        // reaches the view.
        kotlin.ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        ((MainBinding) mainActivity.getBinding()).layoutTips.startAnimation((Animation) mainActivity.getFadeOutAnimation().getValue());
        return Unit.INSTANCE;
    }
}
