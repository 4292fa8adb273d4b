/*
 * Refreshes the owner's track display each time the favourite-change flow emits a pair, using only
 * the pair's first element as the AudioInfo. create keeps the emitted pair in a fresh instance,
 * and invoke runs invokeSuspend on it straight away without suspending.
 */
package app.premium2;

import android.util.Log;

import com.example.common.bean.AudioInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FavorChangeCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BannerView owner;
    public Object item;

    public FavorChangeCollector(BannerView owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object item, Continuation continuation) {
        FavorChangeCollector flow = new FavorChangeCollector(this.owner, continuation);
        flow.item = item;
        return flow;
    }

    @Override
    public final Object invoke(Object pair, Object result) {
        // Any value that is not a kotlin.Pair fails this cast with a ClassCastException.
        FavorChangeCollector changeCollector = (FavorChangeCollector) this.create((kotlin.Pair) pair, (Continuation) result);
        Unit result2 = Unit.INSTANCE;
        changeCollector.invokeSuspend(result2);
        return result2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        kotlin.Pair pair = (kotlin.Pair) this.item;
        Log.i(this.owner.logTag, "initFlow: favorChangeFlow");
        // The pair's second element is ignored. The first element must be an AudioInfo, or this
        // cast throws.
        BannerView.updateTrackInfo(this.owner, (AudioInfo) pair.getFirst());
        return Unit.INSTANCE;
    }
}
