/*
 * Works out the pixel width and height an image for a view should have, and holds the waiting size
 * callbacks and the pre-draw listener that ImageTarget registers. Each side first tries the
 * layout-param size, then the current size, both less padding, and a result of 0 means wait for
 * layout. Only a WRAP_CONTENT side on a view with no pending layout gets the screen's longer side,
 * which is cached for the whole process.
 */
package image.target;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;

import app.sleep.queue.CommonUtils;

import viewtree.PreDrawSizeListener;

public final class SizeDeterminer {
    /**
     * Null until the first WRAP_CONTENT fallback; after that it stays fixed, even if the display
     * changes.
     */
    public static Integer screenSize;
    public final ArrayList callbacks;
    public PreDrawSizeListener preDrawListener;
    public final View view;

    public SizeDeterminer(View view) {
        ArrayList arrayList = new ArrayList();
        this.callbacks = arrayList;
        this.view = view;
    }

    public final int getTargetLength(int viewLength, int paramLength, int padding) {
        // Example: a layout width of 300 with padding 20 gives 280. MATCH_PARENT (-1) makes this
        // negative, so the current size is used instead: 500 minus 20 gives 480.
        int i2 = paramLength - padding;
        if (i2 > 0) {
            return i2;
        }
        int i3 = viewLength - padding;
        if (i3 > 0) {
            return i3;
        }
        View view = this.view;
        // A pending layout will supply a real size, and a side that is not WRAP_CONTENT (-2) has
        // no other source, so both cases return 0 and wait.
        if (view.isLayoutRequested() || paramLength != -2) {
            return 0;
        }
        if (Log.isLoggable("ViewTarget", 4)) {
            Log.i("ViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.");
        }
        Context context = view.getContext();
        if (screenSize == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            CommonUtils.checkNotNull(windowManager);
            Display defaultDisplay = windowManager.getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            // Taking the longer side covers either orientation.
            screenSize = Math.max(point.x, point.y);
        }
        return screenSize.intValue();
    }

    public final int getViewHeight() {
        View view = this.view;
        int paddingTop = view.getPaddingTop() + view.getPaddingBottom();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // With no layout params the param length counts as 0, so only the current height can give
        // a nonzero result.
        return getTargetLength(view.getHeight(), layoutParams != null ? layoutParams.height : 0, paddingTop);
    }

    public final int getViewWidth() {
        View view = this.view;
        int paddingRight = view.getPaddingRight() + view.getPaddingLeft();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        return getTargetLength(view.getWidth(), layoutParams != null ? layoutParams.width : 0, paddingRight);
    }
}
