/*
 * Failure callback for an account-deletion task. It logs the exception message under the owner's
 * tag and resumes the waiting coroutine with false, so the suspended delete call returns false
 * rather than throwing.
 */
package app.auth;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.coroutines.Continuation;

import kotlin.Result;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteFailureListener implements OnFailureListener {
    public final AuthManager owner;
    public final Continuation continuation;

    public DeleteFailureListener(AuthManager authManager, Continuation continuation) {
        this.owner = authManager;
        this.continuation = continuation;
    }

    public final void onFailure(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Log.i(this.owner.tag, "deleteAccountFailure: " + e.getMessage());
        Result.Companion resultInit = Result.Companion;
        this.continuation.resumeWith(false);
    }
}
