/*
 * Loads a typeface for a font key so it can run on an executor. call() delegates to
 * loadTypeface(), which asks TypefaceLoader.fetchTypeface for a result using the stored key,
 * context, request and weight. The kind chosen at construction only decides how a failure reaches
 * the caller.
 */
package app.font;

import android.content.Context;

import androidx.appcompat.widget.q_2;

import java.util.concurrent.Callable;

public final class FontLoadCallable implements Callable {
    public final int kind;
    public final String fontKey;
    public final Context context;
    public final q_2 request;
    public final int weight;

    public FontLoadCallable(final String fontKey, final Context context, final q_2 request, final int weight, final int kind) {
        this.kind = kind;
        this.fontKey = fontKey;
        this.context = context;
        this.request = request;
        this.weight = weight;
    }

    public final TypefaceResult loadTypeface() {
        final int kind = this.kind;
        final Context context = this.context;
        final q_2 request = this.request;
        final int weight = this.weight;
        final String fontKey = this.fontKey;
        // Kind 0 lets any exception from fetchTypeface reach whoever calls call(). Every other
        // kind turns it into an error result with code -3, so a waiting future always completes
        // with a value.
        switch (kind) {
            default: {
                // Any failure becomes an error result instead of being thrown.
                TypefaceResult fetchTypeface;
                try {
                    fetchTypeface = TypefaceLoader.fetchTypeface(fontKey, context, request, weight);
                }
                catch (final Throwable t) {
                    fetchTypeface = new TypefaceResult(-3);
                }
                return fetchTypeface;
            }
            case 0: {
                return TypefaceLoader.fetchTypeface(fontKey, context, request, weight);
            }
        }
    }

    @Override
    public final Object call() {
        // Both branches run the same method, so kind only matters inside loadTypeface.
        switch (kind) {
            default: {
                return this.loadTypeface();
            }
            case 0: {
                return this.loadTypeface();
            }
        }
    }
}
