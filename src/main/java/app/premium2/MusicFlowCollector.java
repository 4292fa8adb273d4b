/*
 * Updates the owner's track display with each AudioInfo the music flow emits and logs every
 * emission under the owner's log tag. create stores the emitted item in a fresh instance, and
 * invoke runs invokeSuspend on it at once, so the update happens synchronously inside the
 * collector.
 */
package app.premium2;

import android.util.Log;

import com.example.common.bean.AudioInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MusicFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BannerView owner;
    public Object item;

    public MusicFlowCollector(BannerView bannerView, Continuation continuation) {
        super(2, continuation);
        this.owner = bannerView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MusicFlowCollector musicFlowCollector = new MusicFlowCollector(this.owner, continuation);
        musicFlowCollector.item = obj;
        return musicFlowCollector;
    }

    @Override
    public final Object invoke(Object audioInfo, Object continuation) {
        // A value that is not an AudioInfo fails this cast. A null passes the cast and reaches
        // updateTrackInfo as null.
        MusicFlowCollector flowCollector = (MusicFlowCollector) this.create((AudioInfo) audioInfo, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        flowCollector.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        AudioInfo audioInfo = (AudioInfo) this.item;
        Log.i(this.owner.logTag, "initFlow: musicFlow");
        BannerView.updateTrackInfo(this.owner, audioInfo);
        return Unit.INSTANCE;
    }
}
