/*
 * Holds a fixed index and timestamp with a mutable elapsedTime that starts at zero.
 */
package ui.sleep;

public final class IndexedTimestamp {
    public final int index;
    public long elapsedTime;
    public final long timestamp;

    public IndexedTimestamp(int index, long timestamp) {
        this.index = index;
        this.timestamp = timestamp;
        this.elapsedTime = 0;
    }
}
