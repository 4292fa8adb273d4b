/*
 * A ClickableSpan that forwards clicks to a View.OnClickListener and draws its text underlined in
 * a color parsed from colorString.
 */
package ui.sleep;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LinkSpan extends ClickableSpan {
    public final String colorString;
    public final View.OnClickListener listener;

    public LinkSpan(String colorString, View.OnClickListener onClickListener) {
        this.colorString = colorString;
        this.listener = onClickListener;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        // The listener is not null-checked, so it must be set.
        this.listener.onClick(view);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // super.updateDrawState is not called, so ClickableSpan's link color never applies.
        // parseColor runs on every draw and throws for a string it cannot parse.
        textPaint.setColor(Color.parseColor(this.colorString));
        textPaint.setUnderlineText(true);
    }
}
