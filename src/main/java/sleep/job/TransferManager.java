/*
 * Coordinates transfer items across two queues, json and audio, each holding a waiting list and an
 * active map keyed by item key. enqueue only stores an item, so drain must be called to start
 * work. drain polls the next item, picks its starter and records the launched Job. onFinished
 * frees the item's slot, notifies the client and drains again. When a queue has nothing left to
 * start, drain tells the client whether every queue is idle.
 */
package sleep.job;

import android.util.Log;

import app.auth.BackupInfo;
import app.auth.SleepDataSyncer;
import app.auth.SourceRelease;

import app.home.AppContext;

import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Transfer dispatcher with two named queues, each with its own map of
 * active jobs and its waiting list.
 *
 * json: downloadJson, upZip and delete items; audio: downloadAudio items.
 * A queue starts a new item only while it has fewer than maxConcurrent active jobs.
 */
public final class TransferManager {

    public final String tag =
        SleepDataSyncer.class.getSimpleName();

    public final CoroutineScope scope;
    /**
     * Optional listener, cast to SleepDataSyncer wherever it is used; while it is null, no
     * counters, sync launches or releases happen.
     */
    public SyncListener client = null;

    public final String jsonQueue = "json";
    public final String audioQueue = "audio";
    /**
     * With a limit of one, each queue runs at most one job at a time, though a json job and an
     * audio job can run side by side.
     */
    public final int maxConcurrent = 1;
    /**
     * Fixed two-entry map; get returns null for any other queue name, and both enqueue and drain
     * then do nothing.
     */
    public final Map<String, QueueState> queues = MapsKt.mapOf(
        new Pair<>(jsonQueue, new QueueState()),
        new Pair<>(audioQueue, new QueueState())
    );

    /**
     * Passed to every starter, and each one rejects null, but only ZipStarter forwards it to its
     * job.
     */
    public String userInfo = "";

    public final TransferProgress progress = new TransferProgress();

    public TransferManager(CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
    }

    public final void enqueue(FolderNote fileNote, boolean highPriority) {
        String queueName = null;
        if (fileNote instanceof DownloadJsonRequest || fileNote instanceof ZipRequest || fileNote instanceof DeleteRequest) {
            queueName = jsonQueue;
        } else if (fileNote instanceof DownloadAudioRequest) {
            queueName = audioQueue;
        }
        if (queueName == null) return;

        // an item whose key is already waiting is not queued twice
        FolderNote existing = null;
        QueueState queue = (QueueState) queues.get(queueName);
        if (queue != null) {
            Iterable wl = queue.waiting;
            if (wl != null) {
                for (Object element : wl) {
                    if (Intrinsics.areEqual(((FolderNote) element).key(), fileNote.key())) { existing = (FolderNote) element; break; }
                }
            }
        }
        // Duplicates are checked only against waiting items, so a key that is currently active can
        // be queued again.
        if (existing != null) return;

        // A high-priority item jumps the line: waiting [A, B] plus C gives [C, A, B], while a
        // normal item gives [A, B, C].
        if (highPriority) {
            QueueState queue2 = (QueueState) queues.get(queueName);
            if (queue2 != null && queue2.waiting != null) queue2.waiting.addFirst(fileNote);
        } else {
            QueueState queue3 = (QueueState) queues.get(queueName);
            if (queue3 != null && queue3.waiting != null) queue3.waiting.add(fileNote);
        }
    }

    /**
     * Removes the item from the queue's active jobs, updates the transfer counters,
     * notifies the client and starts the next waiting item of the queue.
     */
    public final void onFinished(String queueName, FolderNote target) {
        Intrinsics.checkNotNullParameter(queueName, "queueName");
        Intrinsics.checkNotNullParameter(target, "target");

        // Removing the key first frees the slot that the final drain call checks.
        QueueState queue = (QueueState) queues.get(queueName);
        if (queue != null && queue.active != null) {
            queue.active.remove(target.key());
        }

        if (client != null) {
            SyncListener listener = client;
            SleepDataSyncer sleepDataSyncer = (SleepDataSyncer) listener;
            // Either download type adds one to counter7 and counter5, a ZipRequest adds one to
            // counter8 and counter6, and a DeleteRequest changes no counter.
            if (target instanceof DownloadAudioRequest || target instanceof DownloadJsonRequest) {
                BackupInfo.counter7++;
                BackupInfo.counter5++;
            } else if (target instanceof ZipRequest) {
                BackupInfo.counter8++;
                BackupInfo.counter6++;
            }
            sleepDataSyncer.launchSync(2);
            if (target instanceof DownloadJsonRequest) {
                BuildersKt.launch(sleepDataSyncer.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, cont) -> new SourceRelease(target).execute(cont));
            }
        }
        // Runs even with no client, so the next waiting item of this queue still starts.
        drain(queueName);
    }

    /**
     * Starts at most one item per call and does nothing while the queue holds maxConcurrent active
     * entries.
     */
    public final void drain(String queueName) {
        QueueState queue = (QueueState) queues.get(queueName);
        if (queue == null) return;
        Map active = queue.active;

        if (active.size() < maxConcurrent) {
            FolderNote next = (FolderNote) queue.waiting.poll();
            if (next != null) {
                FolderNote fileNote = next;
                Object job = null;
                if (fileNote instanceof DownloadJsonRequest) {
                    job = DownloadJsonStarter.starter.getValue();
                } else if (fileNote instanceof ZipRequest) {
                    job = ZipStarter.starter.getValue();
                } else if (fileNote instanceof DownloadAudioRequest) {
                    job = DownloadAudioStarter.starter.getValue();
                } else if (fileNote instanceof DeleteRequest) {
                    job = DeleteStarter.starter.getValue();
                }
                TransferStarter transferStarter = (TransferStarter) (job instanceof TransferStarter ? job : null);
                if (transferStarter == null) {
                    // When no starter applies, the item is dropped and the recursive call tries
                    // the next waiting one.
                    drain(queueName);
                    return;
                }
                Log.i(tag, "toggleSyncList: " + queueName + " " + fileNote.key());
                // The key is reserved before the job starts, under the same key that onFinished removes,
                // and the job is recorded only if it has not finished meanwhile.
                active.put(fileNote.key(), null);
                // The manager itself is passed as the listener, so the job can report progress and
                // completion back through it.
                Job value = transferStarter.start(scope, queueName, userInfo, fileNote, this);
                if (active.containsKey(fileNote.key())) active.put(fileNote.key(), value);
                return;
            }
            // idle when no queue has an active or waiting item
            boolean isEmpty = true;
            // Every queue is checked, not only this one, so with json empty but an audio job
            // active the state still counts as busy.
            Iterator iterator = queues.entrySet().iterator();
            while (iterator.hasNext()) {
                QueueState state = (QueueState) ((Map.Entry) iterator.next()).getValue();
                if (!(state.active.isEmpty() && state.waiting.isEmpty())) {
                    isEmpty = false;
                    break;
                }
            }
            if (client != null) {
                SyncListener listener = client;
                int type = 0;
                SleepDataSyncer sleepDataSyncer = (SleepDataSyncer) listener;
                if (isEmpty) {
                    AppContext.putLong("LAST_SYNC_TIME", System.currentTimeMillis());
                    // Idle gives type 1 when SleepDataSyncer.uploadCount is 0 and type 0
                    // otherwise, and any busy queue gives type 2.
                    type = SleepDataSyncer.uploadCount == 0 ? 1 : 0;
                } else {
                    type = 2;
                }
                sleepDataSyncer.launchSync(type);
            }
        }
    }
}
