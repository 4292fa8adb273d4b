/*
 * Immutable data for one home banner card: three optional texts, a required button label, a type
 * code and an image resource id.
 */
package app.vip;

import kotlin.jvm.internal.Intrinsics;

public final class BannerCard {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence description;

    public final CharSequence button;
    public final int type;

    public final int imageRes;

    public BannerCard(CharSequence title, CharSequence subtitle, CharSequence description,
                      String button, int type, int imageRes) {
        // Only button is null-checked; the three other texts may be null.
        Intrinsics.checkNotNullParameter(button, "button");
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;

        this.button = button;
        this.type = type;

        this.imageRes = imageRes;
    }
}
