/*
 * Coroutine body that restarts a ProgressImageView's animator partway through, so its position
 * matches the time still left against CountdownDialog.totalDuration. It runs in a single step
 * without suspending, and returns null instead of Unit when the view is null.
 */
package app.dialog;

import android.animation.ValueAnimator;

import com.example.mysleep.view.ProgressImageView;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProgressAnimationStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgressImageView view;
    /**
     * Time still remaining, in seconds; it is multiplied by 1000 to compare with
     * CountdownDialog.totalDuration, which is used as a millisecond animator duration.
     */
    public final long duration;

    public ProgressAnimationStarter(ProgressImageView progressImageView, long j, Continuation continuation) {
        super(2, continuation);
        this.view = progressImageView;
        this.duration = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgressAnimationStarter(this.view, this.duration, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressAnimationStarter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ProgressImageView progressImageView = this.view;
        if (progressImageView != null) {
            int i = CountdownDialog.DEFAULT_MODE;
            // Elapsed time is the total minus what remains. With totalDuration 60000 and duration
            // 45, the play time is 15000, so the animator resumes a quarter of the way through its
            // run.
            long currentPlayTime = CountdownDialog.totalDuration - (this.duration * 1000);
            ValueAnimator valueAnimator = progressImageView.getAnimator();
            // Cancelled before its values, duration and position are changed, so a run already in
            // progress is replaced rather than altered mid-flight.
            valueAnimator.cancel();
            valueAnimator.setFloatValues(0.99f, 0.0f);
            valueAnimator.setDuration(CountdownDialog.totalDuration);
            valueAnimator.setCurrentPlayTime(currentPlayTime);
            valueAnimator.start();
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }
}
