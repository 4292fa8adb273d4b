package sleep.job;

/**
 * One queued transfer of a night's folder; the key names it in its queue.
 */
public interface FolderNote {
    String key();
}
