package sleep.job;

import app.auth.SleepDataSyncer;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Base for starting the job of a queued item.
 *
 * Returns the launched job, which the {@link TransferManager} keeps in the
 * queue's map of active jobs.
 */
public abstract class TransferStarter {
    /**
     * The tag is taken from the syncer class, so logs from all starters share the syncer's tag.
     */
    public final String tag = SleepDataSyncer.class.getSimpleName();

    /**
     * The returned job is stored under the item's key, so it must be the job that runs this item.
     */
    public abstract Job start(CoroutineScope scope, String queueName, String userInfo,
                        FolderNote info, TransferManager onTransferListener);
}
