/*
 * Coroutine body that dims the sleep record window: in one non-suspending step it sets the
 * window's screenBrightness to 0.001, which on Android's 0-to-1 scale overrides the system
 * brightness for this window only.
 */
package app.sleep;

import android.app.Activity;
import android.view.WindowManager;

import com.example.mysleep.ui.sleep.SleepRecordActivity;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class DimScreenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SleepRecordActivity activity;

    public DimScreenCoroutine(SleepRecordActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DimScreenCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((DimScreenCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the window is changed.
        ResultKt.throwOnFailure(object);
        String tag = SleepRecordActivity.tag;
        Activity activity = this.activity;
        // lowers the screen to almost no brightness while recording
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.screenBrightness = 0.001F;
        // Editing the params object alone does not update the window; setAttributes pushes the new
        // brightness to it.
        activity.getWindow().setAttributes(attributes);
        return Unit.INSTANCE;
    }
}
