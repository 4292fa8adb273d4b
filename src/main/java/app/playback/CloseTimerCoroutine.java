/*
 * Coroutine body that, when run, logs that the timer ran out and stops playback on the given
 * PlayerService. It has no suspension point, so it always finishes in a single invokeSuspend step
 * and returns Unit.
 */
package app.playback;

import android.util.Log;

import com.example.mysleep.service.PlayerService;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

public final class CloseTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerService service;

    public CloseTimerCoroutine(PlayerService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CloseTimerCoroutine(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CloseTimerCoroutine coroutine = (CloseTimerCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value, so stopPlayback is never reached after
        // an error.
        ResultKt.throwOnFailure(obj);
        PlayerService playerService = this.service;
        Log.i(playerService.logTag, "time down close player");
        playerService.stopPlayback();
        return Unit.INSTANCE;
    }
}
