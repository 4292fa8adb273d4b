/*
 * Builds a duration label as a styled SpannableStringBuilder: appendBold wraps each number in its
 * own bold span, and the plain unit text follows it.
 */
package app.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.graphics.Typeface;

import java.util.concurrent.TimeUnit;

/**
 * Formats a duration in ms the way the report shows it: hours and minutes ("7h 30min"), only
 * minutes under an hour ("45min"), the numbers in bold.
 */
public final class PremiumHelper {
    private PremiumHelper() {
    }

    public static SpannableStringBuilder formatDuration(long durationMs) {
        // Negative durations are clamped to zero and leftover seconds are dropped, so 59,999 ms
        // gives "0min".
        long minutes = TimeUnit.MILLISECONDS.toMinutes(Math.max(0L, durationMs));
        long hours = minutes / 60;
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (hours > 0) {
            appendBold(text, String.valueOf(hours));
            text.append("h ");
        }
        // minutes % 60 keeps only the remainder: 450 minutes gives 7h and 30min.
        appendBold(text, String.valueOf(minutes % 60));
        text.append("min");
        return text;
    }

    private static void appendBold(SpannableStringBuilder text, String number) {
        int start = text.length();
        text.append(number);
        // SPAN_EXCLUSIVE_EXCLUSIVE stops the bold from spreading onto the "h " or "min" appended
        // right after the number.
        text.setSpan(new StyleSpan(Typeface.BOLD), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
