package network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.home.AppContext;
import audio.NetworkCheckContinuation;
import audio.VolumeListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * MainActivity's connectivity receiver (CONNECTIVITY_CHANGE): each change is checked off the main
 * thread (NetworkCheckContinuation), and when offline the listener's screen shows the no-network tip.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public VolumeListener volumeListener;

    /** Whether the device has a connected network now. */
    public static boolean isConnected(ConnectivityReceiver receiver) {
        ConnectivityManager manager = (ConnectivityManager) AppContext.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new NetworkCheckContinuation(this, null));
    }
}
