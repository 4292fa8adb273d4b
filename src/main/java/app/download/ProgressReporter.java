/*
 * Turns progress snapshots into a whole-number percentage and passes it to an optional listener.
 * Nothing happens when the listener is null.
 */
package app.download;

import kotlin.jvm.functions.Function1;

import progress.ProgressInfo;

public final class ProgressReporter {
    public final Function1 listener;
    public long lastProgress;

    public ProgressReporter(Function1 function1) {
        this.listener = function1;
    }

    public final void report(ProgressInfo progressInfo) {
        Function1 function1 = this.listener;
        if (function1 != null) {
            int percent = 100;
            // Indeterminate progress, or current equal to total, reports 100, and a total of zero
            // or less reports 0. Otherwise the code uses integer division: 37 of 200 gives 3700 /
            // 200 = 18.
            if (!progressInfo.indeterminate) {
                if (progressInfo.current != progressInfo.total) {
                    percent = (int) (progressInfo.total <= 0 ? 0L : (progressInfo.current * 100) / progressInfo.total);
                }
            }
            function1.invoke(percent);
        }
    }
}
