package sleep.job;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * State for a single queue's active jobs and backlog.
 */
public final class QueueState {
    /**
     * The waiting list is FIFO; high-priority items go in at the head.
     */
    public final LinkedList waiting = new LinkedList();
    /**
     * The active map is keyed by item key, and LinkedHashMap keeps start order.
     */
    public final Map active = new LinkedHashMap();
}
