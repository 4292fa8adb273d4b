/*
 * Completion callback for a profile-update task that hands its result back to a suspended caller.
 * For kind 0 it treats source as the AuthManager and continuation as the coroutine to resume. It
 * logs the outcome, launches DeviceStateRefresh in the manager's scope on success, then resumes
 * with the success flag. Other kinds do nothing.
 */
package app.auth;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener selected by kind: 0 finishes a profile update (the other kind, a library's pending
 * registry, moved to ProfileUpdateListenerMerged).
 */
public final class ProfileUpdateListener implements OnCompleteListener {
    public final int kind;
    public final Object source;
    /**
     * Stored as Object and cast at use; for kind 0 it must be a kotlin Continuation, or the cast
     * throws.
     */
    public final Object continuation;

    public ProfileUpdateListener(int kind, Object source, Object continuation) {
        this.kind = kind;
        this.source = source;
        this.continuation = continuation;
    }

    public final void onComplete(Task task) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(task, "task");
                AuthManager authManager = (AuthManager) source;
                String str = authManager.tag;
                StringBuilder sb = new StringBuilder("updateProfile: result=");
                sb.append(task.isSuccessful()).append(' ');
                Exception exception = task.getException();
                Log.i(str, sb.append(exception != null ? exception.getMessage() : null).toString());
                Exception exception2 = task.getException();
                if (exception2 != null) {
                    exception2.printStackTrace();
                }
                if (task.isSuccessful()) {
                    // Started without waiting, so the caller may resume before the refresh
                    // finishes.
                    BuildersKt.launch((CoroutineScope) authManager.scope.getValue(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new DeviceStateRefresh(authManager).execute(cont));
                }
                ((Continuation) continuation).resumeWith(task.isSuccessful());
                return;
        }
    }
}
