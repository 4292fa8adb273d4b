package sleep.job;

/**
 * The client that a TransferManager reports its finished transfers to (SleepDataSyncer).
 */
public interface SyncListener {
}
