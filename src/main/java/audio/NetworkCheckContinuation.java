/*
 * A coroutine body that checks connectivity through the ConnectivityReceiver it was built with and
 * logs the result. When the device is offline, it passes the no-network tip string to the main
 * activity's loadUserData. The listener is read from the receiver's volumeListener field when the
 * body runs, not when the lambda is built, so whatever listener is set at that moment is the one
 * used. create makes a fresh copy for each launch, and invoke runs the body straight through,
 * since the body has no suspension point.
 */
package audio;

import android.util.Log;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.MainActivity;

import app.task.VolumeWarningListener;

import network.ConnectivityReceiver;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectivityReceiver checker;

    public NetworkCheckContinuation(ConnectivityReceiver connectivityReceiver, Continuation continuation) {
        super(2, continuation);
        this.checker = connectivityReceiver;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NetworkCheckContinuation(this.checker, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The cast to CoroutineScope throws if invoke is handed any other first argument; the copy
        // from create is the one that runs.
        NetworkCheckContinuation networkCheckContinuation = (NetworkCheckContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        networkCheckContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any check or log happens.
        ResultKt.throwOnFailure(result);
        ConnectivityReceiver connectivityReceiver = this.checker;
        boolean isConnected = ConnectivityReceiver.isConnected(connectivityReceiver);
        Log.i("NetworkChangeReceiver", "onReceive result=" + isConnected);
        // If no listener is attached at this moment, the outcome is only logged.
        VolumeWarningListener volumeWarningListener = (VolumeWarningListener) connectivityReceiver.volumeListener;
        if (volumeWarningListener != null) {
            int pendingTab = MainActivity.pendingTab;
            MainActivity mainActivity = volumeWarningListener.activity;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            // Only the offline case reaches the activity; a connected result ends after the log
            // line.
            if (!isConnected) {
                String string = mainActivity.getString(R.string.tips_no_network);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                mainActivity.loadUserData(string);
            }
        }
        return Unit.INSTANCE;
    }
}
