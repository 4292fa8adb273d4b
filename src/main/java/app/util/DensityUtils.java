/*
 * Converts dp to whole pixels from the system Resources' display density, so no Context is needed.
 */
package app.util;

import android.content.res.Resources;

/**
 * dp to pixels with the screen's density, rounded to the nearest pixel: 80 dp at density 3 is
 * 240 px.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
