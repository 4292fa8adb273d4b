/*
 * Coroutine body that passes the owner fragment's talked frame to its toggleSelection, with no
 * scrolling, and finishes without suspending. invoke makes a new instance through create, bound to
 * the given continuation, and runs it at once with Unit.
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

public final class ShowTalkedLayoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GuideSoundFragment owner;

    public ShowTalkedLayoutCoroutine(GuideSoundFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure delivered from the caller before the binding is read.
        ResultKt.throwOnFailure(result);
        FrameLayout frame = ((ScrollFrameBinding) this.owner.getBinding()).layoutTalked;
        // Throws if the binding's talked frame is null, so toggleSelection never receives null.
        Intrinsics.checkNotNullExpressionValue(frame, "layoutTalked");
        this.owner.toggleSelection(frame);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Continuation continuation = new ShowTalkedLayoutCoroutine(this.owner, completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope argument is cast but not used by create; only the continuation is kept.
        return ((ShowTalkedLayoutCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
