package app.auth;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.coroutines.Continuation;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.internal.Intrinsics;

import scheduler.ScheduledTaskMap;

/**
 * Completion listener selected by kind: 0 finishes account deletion, any other value removes a
 * scheduled task entry and cancels its future.
 */
public final class TaskCallback implements OnCompleteListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskCallback(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final void onComplete(Task task) {
        int currentKind = this.kind;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        switch (currentKind) {
            case 0:
                Intrinsics.checkNotNullParameter(task, "task");
                AuthManager authManager = (AuthManager) this.first;
                String str = authManager.tag;
                StringBuilder sb = new StringBuilder("deleteAccount: result=");
                sb.append(task.isSuccessful()).append(' ');
                Exception exception = task.getException();
                Log.i(str, sb.append(exception != null ? exception.getMessage() : null).toString());
                Exception exception2 = task.getException();
                if (exception2 != null) {
                    exception2.printStackTrace();
                }
                // The user is signed out only after a successful delete; the caller is resumed
                // with the result either way.
                if (task.isSuccessful()) {
                    authManager.signOut2((Context) secondArg);
                }
                ((Continuation) thirdArg).resumeWith(task.isSuccessful());
                return;
            default:
                ScheduledTaskMap taskMap = (ScheduledTaskMap) this.first;
                String key = (String) secondArg;
                Future future = (ScheduledFuture) thirdArg;
                // The map is shared, so removal is done under its lock. The future is cancelled
                // afterwards without interrupting it if it is already running.
                synchronized (taskMap.tasks) {
                    taskMap.tasks.remove(key);
                }
                future.cancel(false);
                return;
        }
    }
}
