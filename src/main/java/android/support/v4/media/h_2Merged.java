package android.support.v4.media;

import adapters.TextBindingAdapter;


import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;


import common.BindingUtils;

import java.util.ArrayList;

import remote.ConnectedTask;
import remote.ConnectionTask;
import remote.RemoteServiceClient;

import sessions.QueueFlush;
import sessions.SessionLifecycleClient;

import sync.IInvalidationService;
import sync.InvalidationCallback;
import sync.InvalidationClient;
import sync.InvalidationServiceProxy;

/**
 * One ServiceConnection shared by several clients; the int tag picks the client type stored in b.
 * The modes of Room's multi-instance invalidation client (1), a Play services remote-service
 * client (3) and Firebase Sessions' lifecycle client (the default), moved out of h_2, whose mode 2
 * (PlayerActivity's player connection) stays there. Out of the build: the libraries' own.
 */
public final class h_2Merged implements ServiceConnection {
    public final int a;
    public final Object b;

    public h_2Merged(Object b, int a) {
        this.a = a;
        this.b = b;
    }

    /**
     * Verifies b and then always throws, so it never returns normally.
     */
    public final boolean a(String string) {
        BindingUtils.verify(this.b);
        throw null;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int mode = this.a;
        Object target = this.b;
        switch (mode) {
            case 1:
                Intrinsics.checkNotNull(componentName, "name");
                Intrinsics.checkNotNull(iBinder, "service");
                InvalidationClient invalidationClient = (InvalidationClient) target;
                int version = InvalidationCallback.version;
                IInterface localInterface = iBinder.queryLocalInterface(IInvalidationService.DESCRIPTOR);
                // Within the same process the local interface is used directly; across processes
                // the binder is wrapped in a proxy.
                invalidationClient.service = localInterface != null && localInterface instanceof IInvalidationService ? (IInvalidationService) localInterface : new InvalidationServiceProxy(iBinder);
                invalidationClient.executor.execute(invalidationClient.setUpRunnable);
                return;
            case 3:
                RemoteServiceClient remoteClient = (RemoteServiceClient) target;
                remoteClient.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                // The binder is handed off to the client's handler thread rather than used on the
                // callback thread.
                remoteClient.getHandler().post(new ConnectedTask(this, iBinder));
                return;
            default:
                SessionLifecycleClient sessionClient = (SessionLifecycleClient) target;
                Log.d("SessionLifecycleClient", "Connected to SessionLifecycleService. Queue size " + sessionClient.queue.size());
                sessionClient.messenger = new Messenger(iBinder);
                // Messages queued while disconnected are drained into a snapshot and flushed by a
                // coroutine in the client's scope.
                ArrayList arrayList = new ArrayList();
                sessionClient.queue.drainTo(arrayList);
                TextBindingAdapter.launch(CoroutineScopeKt.CoroutineScope(sessionClient.context), null, 0, new QueueFlush(sessionClient, arrayList, null), 3);
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        int mode = this.a;
        Object target = this.b;
        switch (mode) {
            case 1:
                Intrinsics.checkNotNull(componentName, "name");
                InvalidationClient invalidationClient = (InvalidationClient) target;
                // The observer removal is queued before the service is set to null; the queued
                // task runs later on the executor.
                invalidationClient.executor.execute(invalidationClient.removeObserverRunnable);
                invalidationClient.service = null;
                return;
            case 3:
                RemoteServiceClient remoteClient = (RemoteServiceClient) target;
                remoteClient.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                remoteClient.getHandler().post(new ConnectionTask(this, 1));
                break;
            default:
                Log.d("SessionLifecycleClient", "Disconnected from SessionLifecycleService");
                ((SessionLifecycleClient) target).messenger = null;
                return;
        }
    }

    public h_2Merged(RemoteServiceClient remoteClient) {
        this.a = 3;
        this.b = remoteClient;
    }
}
