/*
 * Abstract base stream that can be closed and flushed, and declares no members.
 */
package app.transfer;

import java.io.Closeable;
import java.io.Flushable;

public abstract class BufferedStream implements Closeable, Flushable {
}
