/*
 * Coroutine body that writes a count of seconds into a TextView as minutes and seconds. It
 * finishes in one step without suspending and does nothing when the view is null.
 */
package app.dialog;

import android.widget.TextView;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class CountdownTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextView view;
    public final long seconds;

    public CountdownTextUpdater(TextView textView, long j, Continuation continuation) {
        super(2, continuation);
        this.view = textView;
        this.seconds = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance carrying the same view and seconds; invoke builds one
        // this way and runs it at once.
        return new CountdownTextUpdater(this.view, this.seconds, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CountdownTextUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        TextView textView = this.view;
        if (textView != null) {
            // Minutes are truncated whole minutes and are not wrapped at 60, so 125 gives 02:05
            // and 3725 gives 62:05.
            String text = String.format("%02d:%02d", Arrays.copyOf(new Object[]{new Long(TimeUnit.SECONDS.toMinutes(this.seconds)), new Long(this.seconds % 60)}, 2));
            Intrinsics.checkNotNullExpressionValue(text, "format(...)");
            textView.setText(text);
        }
        return Unit.INSTANCE;
    }
}
