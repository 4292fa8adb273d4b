/*
 * A RelativeSizeSpan that also draws its text bold in a color parsed from colorString.
 */
package ui.sleep;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.RelativeSizeSpan;
import kotlin.jvm.internal.Intrinsics;

public final class BoldColorSpan extends RelativeSizeSpan {
    public final String colorString;

    public BoldColorSpan(float size, int i) {
        // i is a bit mask: bit 1 replaces size with 1.375f, and bit 2 supplies "#ffffff". Without
        // bit 2 the color is null and the check below throws, so (1f, 3) works while (2f, 1)
        // throws.
        super((i & 1) != 0 ? 1.375f : size);
        String str = (i & 2) != 0 ? "#ffffff" : null;
        Intrinsics.checkNotNullParameter(str, "colorString");
        this.colorString = str;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        super.updateDrawState(textPaint);
        textPaint.setColor(Color.parseColor(this.colorString));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
