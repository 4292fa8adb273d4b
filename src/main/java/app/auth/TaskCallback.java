/*
 * Completion callback for an account-deletion task; only kind 0 has behaviour here. It expects
 * first to be the AuthManager, second a Context and third the waiting coroutine's Continuation. It
 * logs the result, signs out on success and resumes the caller with the success flag.
 */
package app.auth;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Completion listener selected by kind: 0 finishes account deletion (the other kind, a library's
 * scheduled task map, moved to TaskCallbackMerged).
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
                if (task.isSuccessful()) {
                    // Sign-out runs before the resume, so when the caller continues the Firebase
                    // sign-out has been called and LAST_SYNC_FAVOR_MD5 is cleared.
                    authManager.signOut2((Context) secondArg);
                }
                ((Continuation) thirdArg).resumeWith(task.isSuccessful());
                return;
        }
    }
}
