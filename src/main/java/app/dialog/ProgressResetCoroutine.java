package app.dialog;

import android.animation.ValueAnimator;

import com.example.mysleep.view.ProgressImageView;

/**
 * Coroutine body that stops the progress animation and resets the view to zero progress.
 */
public final class ProgressResetCoroutine extends pg.h_2 implements vg.c_2 {

    public final ProgressImageView view;

    public ProgressResetCoroutine(ProgressImageView progressView, ng.e_2 continuation) {
        super(2, continuation);
        this.view = progressView;
    }

    @Override
    public final ng.e_2 create(Object value, ng.e_2 continuation) {
        return new ProgressResetCoroutine(this.view, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressResetCoroutine) create((lj.a0_2) obj, (ng.e_2) obj2)).invokeSuspend(jg.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        jg.o_2 unit = null;
        kotlin.ResultKt.throwOnFailure(result);
        ProgressImageView view = this.view;
        // A null view makes this finish with null rather than Unit.
        if (view != null) {
            ValueAnimator anim = view.animator;
            // Cancel comes first so a running animation cannot write progress back after the
            // reset.
            anim.cancel();
            view.progress = 0.00f;
            anim.setFloatValues(0.00f);
            anim.setDuration(0L);
            unit = jg.o_2.a;
        }
        return unit;
    }
}
