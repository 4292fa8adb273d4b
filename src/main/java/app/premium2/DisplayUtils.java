/*
 * Static helpers that each wrap one newer Android platform call: reading rounded screen corners,
 * keeping the app on its day theme, marking a job expedited, and recognising a foreground-service
 * start failure.
 */
package app.premium2;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.UiModeManager;
import android.app.job.JobInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class DisplayUtils {

    public static RoundedCorner getTopLeftCorner(final WindowInsets windowInsets) {
        // Index 0 is RoundedCorner.POSITION_TOP_LEFT; the result is null when the display has no
        // rounded corner there.
        return windowInsets.getRoundedCorner(0);
    }

    public static void disableNightMode(final UiModeManager uiModeManager) {
        // Mode 1 is MODE_NIGHT_NO: the app keeps its day theme.
        uiModeManager.setApplicationNightMode(1);
    }

    public static void setExpedited(final JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static RoundedCorner getTopRightCorner(final WindowInsets windowInsets) {
        // Index 1 is RoundedCorner.POSITION_TOP_RIGHT.
        return windowInsets.getRoundedCorner(1);
    }

    public static boolean isForegroundStartNotAllowed(final Object throwable) {
        // Accepts any object, so null or any other exception type yields false.
        return throwable instanceof ForegroundServiceStartNotAllowedException;
    }
}
