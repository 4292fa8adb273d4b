/*
 * Observable holder for a dream entry's text and two display flags, plus a banner card built from
 * app string resources when the object is created. Only isDemo, showAnalysis and content take part
 * in equals, hashCode and toString. The banner is left out of all three.
 */
package app.sleep2;

import com.bestsleeptrack.clockapp.R;

import androidx.databinding.BaseObservable;
import app.home.AppContext;
import app.vip.BannerCard;
import kotlin.jvm.internal.Intrinsics;

public final class DreamRecord extends BaseObservable {
    public final boolean isDemo;
    /**
     * The only non-final field. equals and hashCode read its current value, so changing it changes
     * both the equality and the hash of an existing instance.
     */
    public String content;
    public final boolean showAnalysis;
    public final BannerCard banner;

    public DreamRecord(String content, boolean isDemo, boolean showAnalysis) {
        this.isDemo = isDemo;
        this.showAnalysis = showAnalysis;
        this.content = content;
        // Reads three strings through the application object, which AppContext.getApp() must
        // already return. checkNotNullExpressionValue throws at once if any lookup yields null.
        String string = AppContext.getApp().getString(R.string.dream_analysis);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string1 = AppContext.getApp().getString(R.string.dream_analysis_desc);
        Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
        String string2 = AppContext.getApp().getString(R.string.view_all);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // The banner is fixed at construction and never rebuilt, even though content can change
        // later.
        this.banner = new BannerCard(string, string1, "", string2, R.mipmap.banner_bg3, R.mipmap.banner_image3);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof DreamRecord)) {
            return false;
        }
        if(this.isDemo != ((DreamRecord)other).isDemo) {
            return false;
        }
        if(this.showAnalysis != ((DreamRecord)other).showAnalysis) {
            return false;
        }
        // Intrinsics.areEqual compares content with equals and treats two nulls as equal.
        return Intrinsics.areEqual(this.content, ((DreamRecord)other).content);
    }

    @Override
    public int hashCode() {
        // With isDemo true and showAnalysis false, the flag part is (1*31+0)*31 = 961, which is
        // added to content's hash.
        return this.content.hashCode() + ((this.isDemo ? 1 : 0) * 0x1F + (this.showAnalysis ? 1 : 0)) * 0x1F;
    }

    @Override
    public String toString() {
        return new StringBuilder("DreamRecord(isDemo=").append(this.isDemo).append(", showAnalysis=").append(this.showAnalysis).append(", content=").append(this.content).append(')').toString();
    }
}
