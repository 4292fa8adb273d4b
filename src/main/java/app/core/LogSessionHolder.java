/*
 * Holds one LogSessionId, fixed at construction in the final field setPriority; the static
 * defaultValue is always 0.
 */
package app.core;

import android.media.metrics.LogSessionId;

public final class LogSessionHolder {
    public static final int defaultValue;
    public final LogSessionId setPriority;

    static {
        defaultValue = 0;
        LogSessionId id = LogSessionId.LOG_SESSION_ID_NONE;
    }

    public LogSessionHolder(LogSessionId logSessionId) {
        this.setPriority = logSessionId;
    }
}
