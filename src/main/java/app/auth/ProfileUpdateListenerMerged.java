/*
 * When the Task it is attached to completes, whatever the outcome, it removes a
 * TaskCompletionSource from a PendingTaskRegistry's pending collection.
 */
package app.auth;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import pending.PendingTaskRegistry;

/**
 * A library's completion listener that the shrinker merged into ProfileUpdateListener (its kind
 * 1): drops a completion source from the pending registry under its lock. No app code uses it; it
 * stays out of the build (see pom.xml) as that library's internals cannot be had.
 */
public final class ProfileUpdateListenerMerged implements OnCompleteListener {
    /**
     * source must be the PendingTaskRegistry and continuation the TaskCompletionSource to remove.
     * Both are cast in onComplete, so any other type throws ClassCastException.
     */
    public final Object source;
    public final Object continuation;

    public ProfileUpdateListenerMerged(Object source, Object continuation) {
        this.source = source;
        this.continuation = continuation;
    }

    public final void onComplete(Task task) {
        PendingTaskRegistry registry = (PendingTaskRegistry) source;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) continuation;
        // Removal holds registry.lock, so it cannot interleave with other code that synchronises
        // on that same object.
        synchronized (registry.lock) {
            registry.pendingTasks.remove(taskCompletionSource);
        }
    }
}
