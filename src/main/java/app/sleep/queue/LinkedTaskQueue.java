/*
 * Abstract non-blocking, unbounded FIFO queue that adds nothing to ConcurrentLinkedQueue.
 */
package app.sleep.queue;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class LinkedTaskQueue extends ConcurrentLinkedQueue {
}
