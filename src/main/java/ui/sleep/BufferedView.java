/*
 * Base View that renders through an offscreen ARGB_8888 bitmap. resizeBuffer rebuilds the bitmap,
 * calls the subclass's drawContent into it and schedules a redraw, and onDraw then only copies
 * that bitmap to the screen. The class also offers static walks up the parent chain for an
 * enclosing RecyclerView or ViewPager2.
 */
package ui.sleep;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import kotlin.jvm.internal.Intrinsics;

public abstract class BufferedView extends View {
    /**
     * Both stay null until resizeBuffer runs with a non-zero size, and until then onDraw draws
     * nothing.
     */
    public Bitmap buffer;
    public Canvas bufferCanvas;

    public BufferedView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Walks up the parent chain looking for an enclosing RecyclerView
    public static RecyclerView findParentRecyclerView(ViewParent parent) {
        if (parent == null) {
            // Reaching the top of the hierarchy without a match yields null; recursion depth
            // equals the nesting depth.
            return null;
        }
        if (parent instanceof RecyclerView) {
            return (RecyclerView) parent;
        }
        return findParentRecyclerView(parent.getParent());
    }

    // Walks up the parent chain looking for an enclosing ViewPager2
    public static ViewPager2 findParentViewPager(ViewParent parent) {
        if (parent == null) {
            return null;
        }
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        return findParentViewPager(parent.getParent());
    }

    /**
     * Called only from resizeBuffer, so new data shows on screen only after another resizeBuffer
     * call.
     */
    public abstract void drawContent(Canvas canvas);

    public final void resizeBuffer(int width, int height) {
        // Prevent creating 0-size bitmap
        if (width == 0 || height == 0) {
            // Bitmap.createBitmap rejects a zero dimension, so the previous buffer stays in place
            // instead.
            return;
        }

        // Recycle old buffer
        if (buffer != null) {
            // Recycling the old bitmap before replacing it is what onDraw's isRecycled check
            // guards against.
            buffer.recycle();
        }

        // Create new buffer
        buffer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (buffer != null) {
            bufferCanvas = new Canvas(buffer);
        }

        if (bufferCanvas != null) {
            drawContent(bufferCanvas);
        }

        // postInvalidate schedules onDraw and may be called off the UI thread.
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        // Safety: ensure buffer is not already recycled
        Bitmap bmp = this.buffer;
        if (bmp != null && !bmp.isRecycled()) {
            // Copied at the origin without scaling, so the buffer should match the view's size.
            canvas.drawBitmap(bmp, 0.0f, 0.0f, null);
        }
    }

}
