/*
 * Completion callback shared by two Firebase tasks and chosen by kind. Kind 0 follows
 * signInWithCredential: it logs success with the current user's uid, email, phone number, display
 * name and photo URL, or else the failure message. It then launches DeviceStateSync in the owner's
 * scope either way. Every other kind, which AuthStateListener uses with 1, only logs the result of
 * a forced ID-token refresh and prints any exception.
 */
package app.auth;

import android.net.Uri;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

public final class SignInCompleteListener implements OnCompleteListener {
    /**
     * 0 selects the sign-in branch; any other value falls through to default.
     */
    public final int kind;
    public final AuthManager owner;

    public SignInCompleteListener(AuthManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void onComplete(Task task) {
        String message;
        switch (kind) {
            case 0:
                AuthManager authManager = owner;
                Intrinsics.checkNotNullParameter(authManager, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    StringBuilder sb = new StringBuilder("signInWithCredential: success uid=");
                    FirebaseAuth auth = authManager.auth;
                    // Each field re-reads getCurrentUser with its own null check, so a missing
                    // user logs "null" for that field instead of throwing.
                    FirebaseUser user = auth.getCurrentUser();
                    StringBuilder append = sb.append(user != null ? user.getUid() : null).append(" email=");
                    FirebaseUser user2 = auth.getCurrentUser();
                    StringBuilder append2 = append.append(user2 != null ? user2.getEmail() : null).append(" phoneNumber=");
                    FirebaseUser user3 = auth.getCurrentUser();
                    StringBuilder append3 = append2.append(user3 != null ? user3.getPhoneNumber() : null).append(" displayName=");
                    FirebaseUser user4 = auth.getCurrentUser();
                    StringBuilder append4 = append3.append(user4 != null ? user4.getDisplayName() : null).append(" photoUrl=");
                    FirebaseUser user5 = auth.getCurrentUser();
                    Uri photoUri;
                    if (user5 != null) {
                        photoUri = user5.getPhotoUrl();
                    } else {
                        photoUri = null;
                    }
                    StringBuilder append5 = append4.append(photoUri);
                    message = append5.toString();
                } else {
                    // On failure only the exception message is logged, and it is "null" when the
                    // task carries no exception.
                    Exception failure = task.getException();
                    message = "signInWithCredential: failed " + (failure != null ? failure.getMessage() : null);
                }
                String str = authManager.tag;
                Log.i(str, message);
                // Launched on both success and failure; the task outcome is not passed to
                // DeviceStateSync.
                BuildersKt.launch((CoroutineScope) authManager.scope.getValue(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new DeviceStateSync(authManager).execute(cont));
                return;
            default:
                AuthManager authManager2 = owner;
                Intrinsics.checkNotNullParameter(authManager2, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                // The catch keeps an exception while logging from escaping into the Tasks
                // callback.
                try {
                    String str2 = authManager2.tag;
                    StringBuilder append6 = new StringBuilder("init: getIdToken result=").append(task.isSuccessful()).append(' ');
                    Exception exception = task.getException();
                    Log.i(str2, append6.append(exception != null ? exception.getMessage() : null).toString());
                    Exception exception2 = task.getException();
                    if (exception2 != null) {
                        exception2.printStackTrace();
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
