/*
 * A coroutine body that resets a ProgressImageView. It cancels the view's animator, sets the
 * progress to 0, and leaves the animator holding a single 0 value with zero duration. create
 * builds a fresh instance bound to the same view for each start, and invoke runs that instance
 * once with Unit.
 */
package app.dialog;

import android.animation.ValueAnimator;

import com.example.mysleep.view.ProgressImageView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProgressResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProgressImageView view;

    public ProgressResetCoroutine(ProgressImageView progressView, Continuation continuation) {
        super(2, continuation);
        this.view = progressView;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProgressResetCoroutine(this.view, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = null;
        // A failed incoming result is rethrown here, before the view is touched.
        kotlin.ResultKt.throwOnFailure(result);
        ProgressImageView view = this.view;
        // With a null view the body does nothing and returns null instead of Unit.
        if (view != null) {
            ValueAnimator anim = view.getAnimator();
            // Cancelling first stops a running animation from writing progress again after the
            // reset to 0.
            anim.cancel();
            view.setProgress(0.00f);
            anim.setFloatValues(0.00f);
            anim.setDuration(0L);
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
