/*
 * Coroutine body fed an integer page value. create stores the number on a fresh instance, and
 * invokeSuspend logs it. Only for page 0 does it launch a SleepStatsLoader load in the
 * MineFragment's lifecycle scope. invoke does create and run in one step and returns Unit.
 */
package app.home;

import android.util.Log;


import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.CoroutineContext;

public final class LatestLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written by create from the first argument and read once in invokeSuspend.
     */
    public int page;
    public final MineFragment this$0;

    public LatestLogger(MineFragment mineFragment, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = mineFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        LatestLogger latestLogger = new LatestLogger(this.this$0, continuation2);
        latestLogger.page = ((Number) obj).intValue();
        return latestLogger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int i = this.page;
        Log.i("XXXX", "collectLatest: " + i);
        // The launch is not awaited, so this body returns right after starting the load. The
        // lifecycle scope cancels the load when the fragment's lifecycle is destroyed.
        if (i == 0) {
            int i2 = MineFragment.INITIAL_STATE;
            MineFragment mineFragment = this.this$0;
            mineFragment.getClass();
            CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(mineFragment);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new SleepStatsLoader(mineFragment).load((Continuation) c));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // intValue truncates a non-integer Number, so for example 1.7 becomes page 1.
        LatestLogger latestLogger = (LatestLogger) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        latestLogger.invokeSuspend(unit);
        return unit;
    }
}
