/*
 * Coroutine body that writes a remaining time, given in whole seconds, into the player's timer
 * text as minutes and seconds with two-digit padding. It runs straight through with no suspension,
 * building a fresh instance for each call with the same activity and duration.
 */
package app.music;

import android.widget.TextView;

import app.databinding.PlayerFragmentBaseBinding;
import kotlin.ResultKt;

import com.example.mysleep.ui.music.PlayerActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class TimerDisplayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerActivity activity;
    public final long durationSeconds;

    public TimerDisplayCoroutine(PlayerActivity playerActivity, long durationSeconds, Continuation continuation) {
        super(2, continuation);
        this.activity = playerActivity;
        this.durationSeconds = durationSeconds;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimerDisplayCoroutine(this.activity, this.durationSeconds, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimerDisplayCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PlayerActivity playerActivity = this.activity;
        long j = this.durationSeconds;
        TextView textView = ((PlayerFragmentBaseBinding) playerActivity.getBinding()).tvTimer;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Minutes come from TimeUnit and seconds from the value mod 60. Example: 125 gives 2 and
        // 5, shown as "02:05". Minutes are not wrapped into hours, so 3725 shows as "62:05".
        String str = String.format("%02d:%02d", Arrays.copyOf(new Object[]{new Long(timeUnit.toMinutes(j)), new Long(j % 60)}, 2));
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        textView.setText(str);
        return Unit.INSTANCE;
    }
}
