package guide;

import android.widget.FrameLayout;

import app.databinding.ScrollFrameBinding;

import continuations.Continuation2;

import core.Unit;

import coroutines.SuspendLambda;

import functions.Function2;

import intrinsics.Intrinsics;

import scopes.CoroutineScope;

import app.sleep.util.ResultKt;

/**
 * Scrolls down, then toggles the coughed frame; one fresh instance is made per invocation.
 */
public final class ScrollAndShowCoughedLayoutCoroutine extends SuspendLambda implements Function2 {
    public final GuideSoundFragment owner;

    public ScrollAndShowCoughedLayoutCoroutine(GuideSoundFragment owner, Continuation2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result holds a failure.
        ResultKt.throwOnFailure(result);
        ((ScrollFrameBinding) this.owner.getBinding()).scrollView.smoothScrollTo(0, 1000);
        // The smooth scroll only starts animating, so the toggle happens before it finishes.
        FrameLayout frame = ((ScrollFrameBinding) this.owner.getBinding()).layoutCoughed;
        Intrinsics.checkNotNullExpressionValue(frame, "layoutCoughed");
        this.owner.toggleSelection(frame);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        Continuation2 continuation = new ScrollAndShowCoughedLayoutCoroutine(this.owner, completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ScrollAndShowCoughedLayoutCoroutine) this.create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
