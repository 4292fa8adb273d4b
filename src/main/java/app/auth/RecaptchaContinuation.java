package app.auth;

import android.util.Log;

import app.sleep.queue.ViewUtils;

import authcore.AuthUser;
import authcore.UserUpdateCallback;

import authimpl.AuthUserImpl;
import authimpl.RecaptchaConfigException;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.FirebaseAuth;

import coroutines.RecaptchaTokenConsumer;

import platform.PlatformApp;

import kotlin.jvm.internal.Intrinsics;

/**
 * Continuation whose behaviour depends on kind: 0 chains a user update after a successful token
 * fetch, 1 hands a reCAPTCHA token to a consumer, 2 executes a reCAPTCHA action with the client
 * from the task.
 */
public final class RecaptchaContinuation implements Continuation {
    public final int kind;
    public final Object payload;

    /**
     * The action-only constructor always selects kind 2.
     */
    public RecaptchaContinuation(RecaptchaAction action) {
        this.kind = 2;
        this.payload = action;
    }

    public Object then(Task task) {
        try {
            int currentKind = this.kind;
            Object obj = this.payload;
            switch (currentKind) {
                case 0:
                    Intrinsics.checkNotNullParameter(task, "task");
                    if (task.isSuccessful()) {
                        AuthUser user = (AuthUser) obj;
                        FirebaseAuth instance = FirebaseAuth.getInstance(PlatformApp.getInstance(((AuthUserImpl) user).appName));
                        Task task2 = instance.e.zza(user, new UserUpdateCallback(instance, user));
                        return task2;
                    }
                    Exception exception = task.getException();
                    if (exception != null) {
                        // The original failure is rethrown when present, otherwise a generic
                        // RuntimeException reports the token failure.
                        throw exception;
                    }
                    throw new RuntimeException("currentUser.getIdToken(true) failed!");
                case 1:
                    RecaptchaTokenConsumer consumer = (RecaptchaTokenConsumer) obj;
                    String token;
                    // A failed token fetch does not stop the call: the consumer receives the
                    // placeholder token "NO_RECAPTCHA" and the error is only logged.
                    if (!task.isSuccessful()) {
                        Exception tokenError = task.getException();
                        ViewUtils.checkNotNull(tokenError);
                        Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + tokenError.getMessage()
                                + "\n\n Failing open with a fake token.");
                        token = "NO_RECAPTCHA";
                    } else {
                        token = (String) task.getResult();
                    }
                    return consumer.withToken(token);
                case 2:
                    Task task3;
                    if (task.isSuccessful()) {
                        task3 = ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) obj);
                    } else {
                        Exception exception2 = task.getException();
                        ViewUtils.checkNotNull(exception2);
                        // A configuration fetch error is downgraded to an empty-string result;
                        // every other failure propagates as a failed task.
                        if (exception2 instanceof RecaptchaConfigException) {
                            // Priority 4 is the INFO level, so this message is written only when
                            // INFO logging is enabled for the tag.
                            if (Log.isLoggable("RecaptchaHandler", 4)) {
                                Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception2.getMessage());
                            }
                            task3 = Tasks.forResult("");
                        } else {
                            task3 = Tasks.forException(exception2);
                        }
                    }
                    return task3;
            }
            // Any kind outside 0 to 2 yields a null result.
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
