package app.auth;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

import kotlin.jvm.internal.Intrinsics;

/**
 * Continuation whose behaviour depends on kind: 0 deletes the user after a successful token fetch
 * (kinds 1 and 2, Firebase Auth's reCAPTCHA internals, moved to RecaptchaContinuationMerged).
 */
public final class RecaptchaContinuation implements Continuation {
    public final int kind;
    public final Object payload;

    public Object then(Task task) {
        try {
            int currentKind = this.kind;
            Object obj = this.payload;
            switch (currentKind) {
                case 0:
                    Intrinsics.checkNotNullParameter(task, "task");
                    if (task.isSuccessful()) {
                        FirebaseUser user = (FirebaseUser) obj;
                        Task task2 = user.delete();
                        return task2;
                    }
                    Exception exception = task.getException();
                    if (exception != null) {
                        // The original failure is rethrown when present, otherwise a generic
                        // RuntimeException reports the token failure.
                        throw exception;
                    }
                    throw new RuntimeException("currentUser.getIdToken(true) failed!");
            }
            // Any other kind yields a null result.
            return null;
        } catch (Throwable t) {
            // Checked exceptions pass through unwrapped because the rethrow helper hides them from
            // the compiler.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public RecaptchaContinuation(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
