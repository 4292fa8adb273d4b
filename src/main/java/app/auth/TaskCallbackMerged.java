/*
 * When a Task completes, whatever its outcome, it drops the entry stored under a given key in a
 * ScheduledTaskMap and cancels the ScheduledFuture kept with it.
 */
package app.auth;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

import scheduler.ScheduledTaskMap;

/**
 * A library's completion listener that the shrinker merged into TaskCallback (its kind 1): removes
 * a scheduled task entry and cancels its future. No app code uses it; it stays out of the build
 * (see pom.xml) as that library's internals cannot be had.
 */
public final class TaskCallbackMerged implements OnCompleteListener {
    /**
     * first is the ScheduledTaskMap, second the String key and third the ScheduledFuture.
     * onComplete casts them in that order, so a wrong type throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskCallbackMerged(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final void onComplete(Task task) {
        Object thirdArg = this.third;
        Object secondArg = this.second;
        ScheduledTaskMap taskMap = (ScheduledTaskMap) this.first;
        String key = (String) secondArg;
        Future future = (ScheduledFuture) thirdArg;
        // The map is shared, so removal is done under its lock. The future is cancelled
        // afterwards without interrupting it if it is already running.
        synchronized (taskMap.tasks) {
            taskMap.tasks.remove(key);
        }
        // cancel on a future that has already finished or been cancelled returns false and changes
        // nothing, so a repeated completion has no further effect.
        future.cancel(false);
    }
}
