/*
 * Coroutine body that smoothly scrolls the owner fragment's scroll view to vertical offset 1000,
 * then passes the coughed frame to the owner's toggleSelection. It completes without suspending.
 * invoke builds a fresh instance through create, bound to the given continuation, and runs it at
 * once with Unit, so each launch gets its own state.
 */
package guide;

import android.widget.FrameLayout;

import app.databinding.ScrollFrameBinding;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class ScrollAndShowCoughedLayoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GuideSoundFragment owner;

    public ScrollAndShowCoughedLayoutCoroutine(GuideSoundFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure delivered from the caller before any view is touched.
        ResultKt.throwOnFailure(result);
        ((ScrollFrameBinding) this.owner.getBinding()).scrollView.smoothScrollTo(0, 1000);
        FrameLayout frame = ((ScrollFrameBinding) this.owner.getBinding()).layoutCoughed;
        // Fails fast if the binding has no coughed frame, before toggleSelection is reached.
        Intrinsics.checkNotNullExpressionValue(frame, "layoutCoughed");
        this.owner.toggleSelection(frame);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Continuation continuation = new ScrollAndShowCoughedLayoutCoroutine(this.owner, completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is cast to CoroutineScope but create does not use it.
        return ((ScrollAndShowCoughedLayoutCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
