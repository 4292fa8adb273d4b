/*
 * Keeps the work callback, runnable scheduler and service counter supplied by the caller and
 * starts with an empty runnable map; the log tag comes from LogTags.
 */
package work;

import java.util.HashMap;

import logging.LogTags;

import schedule.RunnableScheduler;
import schedule.WorkCallback;

import service.ServiceCounter;

public final class DelayedWorkTracker {
    public static final String TAG = LogTags.tagFor("DelayedWorkTracker");
    public final WorkCallback mCallback;
    public final RunnableScheduler mRunnableScheduler;
    public final ServiceCounter mServiceCount;
    /**
     * A raw HashMap, so the code fixes no key or value types for the stored runnables.
     */
    public final HashMap mRunnables;

    public DelayedWorkTracker(WorkCallback callback, RunnableScheduler runnableScheduler, ServiceCounter serviceCount) {
        this.mCallback = callback;
        this.mRunnableScheduler = runnableScheduler;
        this.mServiceCount = serviceCount;
        this.mRunnables = new HashMap();
    }
}
