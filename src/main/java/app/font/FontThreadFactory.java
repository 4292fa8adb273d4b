/*
 * Makes threads for the font loading executor; each one is a FontThread named "fonts-androidx"
 * with priority value 10.
 */
package app.font;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
    public final String threadName;
    public final int priority;

    public FontThreadFactory() {
        this.threadName = "fonts-androidx";
        this.priority = 10;
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        return new FontThread(runnable, this.threadName, this.priority);
    }
}
