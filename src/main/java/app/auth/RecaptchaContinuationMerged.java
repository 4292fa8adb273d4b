/*
 * Acts as a Play services Task continuation whose kind, fixed at construction, picks what then()
 * returns. Kind 1 passes the incoming task's token to a RecaptchaTokenConsumer and returns what
 * the consumer gives back. Kind 2, and any other kind, runs the stored RecaptchaAction through the
 * RecaptchaTasksClient that the incoming task produced and returns the resulting Task. A failed
 * incoming task is turned into a result inside then() and is not rethrown.
 */
package app.auth;

import android.util.Log;

import app.sleep.queue.ViewUtils;

import authimpl.RecaptchaConfigException;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;

import coroutines.RecaptchaTokenConsumer;

/**
 * Firebase Auth's reCAPTCHA continuations that the shrinker merged into RecaptchaContinuation (its
 * kinds 1 and 2): 1 hands a reCAPTCHA token to a consumer, 2 executes a reCAPTCHA action with the
 * client from the task. No app code uses them; they stay out of the build (see pom.xml) as Firebase
 * Auth's internals cannot be had.
 */
public final class RecaptchaContinuationMerged implements Continuation {
    /**
     * Kind 1 expects payload to be a RecaptchaTokenConsumer and every other kind expects a
     * RecaptchaAction. The cast happens only inside then().
     */
    public final int kind;
    public final Object payload;

    /**
     * The action-only constructor always selects kind 2.
     */
    public RecaptchaContinuationMerged(RecaptchaAction action) {
        this.kind = 2;
        this.payload = action;
    }

    public RecaptchaContinuationMerged(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public Object then(Task task) {
        int currentKind = this.kind;
        Object obj = this.payload;
        switch (currentKind) {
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
                    // On success the result is cast to String, and a null result is handed to the
                    // consumer unchanged.
                    token = (String) task.getResult();
                }
                return consumer.withToken(token);
            default:
                Task task3;
                if (task.isSuccessful()) {
                    // A successful task must yield a RecaptchaTasksClient. What is returned is
                    // that client's executeTask Task for the stored action.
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
                        // Tasks.forResult returns an already completed, successful Task that holds
                        // the empty string.
                        task3 = Tasks.forResult("");
                    } else {
                        // Tasks.forException returns an already failed Task carrying the same
                        // exception, so later continuations see the original error.
                        task3 = Tasks.forException(exception2);
                    }
                }
                return task3;
        }
    }
}
