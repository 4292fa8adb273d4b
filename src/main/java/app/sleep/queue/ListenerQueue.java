/*
 * Concurrent queue of ProgressReporter objects whose contains and remove pass null or a
 * ProgressReporter to the base queue and return false for any other argument type without
 * searching.
 */
package app.sleep.queue;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.download.ProgressReporter;

public final class ListenerQueue extends ConcurrentLinkedQueue<ProgressReporter> {

    @Override
    public final boolean contains(Object o) {
        // Null goes through to ConcurrentLinkedQueue, which reports null as absent because it
        // never stores null elements.
        if (o instanceof ProgressReporter || o == null) {
            return super.contains((ProgressReporter) o);
        }
        return false;
    }

    @Override
    public final boolean remove(Object o) {
        if (o instanceof ProgressReporter || o == null) {
            return super.remove((ProgressReporter) o);
        }
        return false;
    }
}
