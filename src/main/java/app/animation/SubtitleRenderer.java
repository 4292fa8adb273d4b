/*
 * Draws one subtitle cue onto a canvas, either as a bitmap scaled into bitmapBounds or as prepared
 * text layouts with an optional window box and edge effect. The layouts, offsets, colors and edge
 * type are public fields that must be set before draw is called. The constructor only reads
 * line-spacing attributes from the theme, computes a density-based stroke width and sets up the
 * three paints. In text mode draw saves and restores the canvas around its translation and clears
 * the shadow layer at the end.
 */
package app.animation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class SubtitleRenderer {
    public int parentLeft;
    public int parentTop;
    public int parentRight;
    public int parentBottom;
    public StaticLayout textLayout;
    /**
     * Second layout drawn beneath the text for edge types 1, 3 and 4; the text path needs it
     * non-null as well as textLayout.
     */
    public StaticLayout shadowLayout;
    public int textLeft;
    public int textTop;
    /**
     * Distance in pixels by which the window box extends past the text layout on the left and on
     * the right.
     */
    public int backgroundPadding;
    public Rect bitmapBounds;
    public CharSequence text;
    public Layout.Alignment textAlignment;
    public Bitmap bitmap;
    public float cueLine;
    public int cueLineType;
    public int cueLineAnchor;
    public float cuePosition;
    public int cuePositionAnchor;
    public float cueSize;
    public float cueBitmapHeight;
    public int foregroundColor;
    public int windowColor;
    public int backgroundColor;
    public int edgeColor;
    /**
     * Edge type 1 draws a stroked copy, 2 a drop shadow, and 3 and 4 paired opposite shadows, with
     * white on top for 3 and below for 4; any other value draws plain text.
     */
    public int edgeType;
    public float defaultTextSizePx;
    public float cueTextSizePx;
    public float bottomPaddingFraction;
    public final float lineSpacingExtra;
    public final float lineSpacingMultiplier;
    public final float strokeWidth;
    public final float shadowRadius;
    public final float shadowOffset;
    public final TextPaint textPaint;
    public final Paint backgroundPaint;
    public final Paint bitmapPaint;

    public SubtitleRenderer(Context context) {
        int[] attrs = {android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier};
        TypedArray typedArray = context.obtainStyledAttributes(null, attrs, 0, 0);
        // When the theme sets neither attribute, the defaults are no extra spacing and a
        // multiplier of 1.
        this.lineSpacingExtra = typedArray.getDimensionPixelSize(0, 0);
        this.lineSpacingMultiplier = typedArray.getFloat(1, 1.0f);
        typedArray.recycle();
        // Scales 2 dp to pixels and rounds, so 480 dpi gives round(960 / 160) = 6 px; the shadow
        // radius and offset below reuse this value.
        this.strokeWidth = Math.round((context.getResources().getDisplayMetrics().densityDpi * 2.0f) / 160.0f);
        this.shadowRadius = this.strokeWidth;
        this.shadowOffset = this.shadowRadius;
        this.textPaint = new TextPaint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setSubpixelText(true);
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        Paint paint = new Paint();
        this.bitmapPaint = paint;
        paint.setAntiAlias(true);
        this.bitmapPaint.setFilterBitmap(true);
    }

    public final void draw(Canvas canvas, boolean drawText) {
        // Bitmap path: the getClass calls throw NullPointerException at once if the bounds or the
        // bitmap is missing, and a null source rect draws the whole bitmap into the bounds.
        if (!drawText) {
            Rect rect = this.bitmapBounds;
            rect.getClass();
            this.bitmap.getClass();
            canvas.drawBitmap(this.bitmap, (Rect) null, rect, this.bitmapPaint);
            return;
        }
        StaticLayout layout = this.textLayout;
        StaticLayout edgeLayout = this.shadowLayout;
        // The text path draws nothing unless both layouts are set.
        if (layout == null || edgeLayout == null) {
            return;
        }
        int save = canvas.save();
        canvas.translate(this.textLeft, this.textTop);
        // The window box spans the layout width plus backgroundPadding on each side. It is drawn
        // only when its alpha is above 0.
        if (Color.alpha(this.windowColor) > 0) {
            Paint paint = this.backgroundPaint;
            paint.setColor(this.windowColor);
            canvas.drawRect(-this.backgroundPadding, 0.0f, layout.getWidth() + this.backgroundPadding, layout.getHeight(), paint);
        }
        int type = this.edgeType;
        // The edge layout is drawn first, filled and stroked in the edge color with round joins,
        // and the main text is then drawn over it in the foreground color.
        if (type == 1) {
            this.textPaint.setStrokeJoin(Paint.Join.ROUND);
            this.textPaint.setStrokeWidth(this.strokeWidth);
            this.textPaint.setColor(this.edgeColor);
            this.textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            edgeLayout.draw(canvas);
        } else if (type == 2) {
            this.textPaint.setShadowLayer(this.shadowRadius, this.shadowOffset, this.shadowOffset, this.edgeColor);
        } else if (type == 3 || type == 4) {
            // For type 3 the top-left shadow is white (-1) and the bottom-right shadow takes the
            // edge color, while type 4 swaps them; both use an offset of half the radius. The
            // first shadow is applied to the edge layout, and the second stays on the paint for
            // the main layout drawn below.
            boolean raised = type == 3;
            int colorUp = raised ? -1 : this.edgeColor;
            int colorDown = raised ? this.edgeColor : -1;
            float radius = this.shadowRadius;
            float offset = radius / 2.0f;
            this.textPaint.setColor(this.foregroundColor);
            this.textPaint.setStyle(Paint.Style.FILL);
            float negativeOffset = -offset;
            this.textPaint.setShadowLayer(radius, negativeOffset, negativeOffset, colorUp);
            edgeLayout.draw(canvas);
            this.textPaint.setShadowLayer(radius, offset, offset, colorDown);
        }
        this.textPaint.setColor(this.foregroundColor);
        this.textPaint.setStyle(Paint.Style.FILL);
        layout.draw(canvas);
        // Clears the shadow layer so a later draw with no edge effect does not inherit it.
        this.textPaint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        canvas.restoreToCount(save);
    }
}
