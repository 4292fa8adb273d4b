/*
 * Checks connectivity through the given ConnectivityReceiver, logs the outcome, and when offline
 * hands the no-network tip text to the main activity's loadUserData. Unlike
 * NetworkCheckContinuation, the listener is fixed when the lambda is built rather than read from
 * the receiver. create carries both captured values into each new copy. invoke runs the body in
 * one call, because nothing in it suspends.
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

public final class NetworkCheckWithActivity extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectivityReceiver checker;
    /**
     * Captured listener; if null, the check is only logged.
     */
    public final VolumeWarningListener activity;

    public NetworkCheckWithActivity(ConnectivityReceiver connectivityReceiver, VolumeWarningListener volumeWarningListener, Continuation continuation) {
        super(2, continuation);
        this.checker = connectivityReceiver;
        this.activity = volumeWarningListener;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Both captured values must be passed on, or the copy that invoke runs would lose its
        // listener or checker.
        return new NetworkCheckWithActivity(this.checker, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        NetworkCheckWithActivity networkCheckWithActivity = (NetworkCheckWithActivity) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        networkCheckWithActivity.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the connectivity check.
        ResultKt.throwOnFailure(result);
        boolean isConnected = ConnectivityReceiver.isConnected(this.checker);
        Log.i("NetworkChangeReceiver", "onReceive result=" + isConnected);
        VolumeWarningListener volumeWarningListener = this.activity;
        if (volumeWarningListener != null) {
            int pendingTab = MainActivity.pendingTab;
            MainActivity mainActivity = volumeWarningListener.activity;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            // A connected result does nothing beyond the log line.
            if (!isConnected) {
                String string = mainActivity.getString(R.string.tips_no_network);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                mainActivity.loadUserData(string);
            }
        }
        return Unit.INSTANCE;
    }
}
