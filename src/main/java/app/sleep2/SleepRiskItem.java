/*
 * Serializable risk entry made of an icon int, a time string and a content text. All three take
 * part in equality and hashing.
 */
package app.sleep2;

import java.io.Serializable;

import registry.ItemRegistry;
import kotlin.jvm.internal.Intrinsics;

public final class SleepRiskItem implements Serializable {
    public final int icon;
    public final String time;
    public final CharSequence content;

    /**
     * content arrives as a String but is stored as CharSequence. Equality then relies on
     * String.equals, since this constructor is the only writer.
     */
    public SleepRiskItem(String time, String content, int icon) {
        this.icon = icon;
        this.time = time;
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SleepRiskItem)) {
            return false;
        }
        if(this.icon != ((SleepRiskItem)other).icon) {
            return false;
        }
        if(!Intrinsics.areEqual(this.time, ((SleepRiskItem)other).time)) {
            return false;
        }
        // CharSequence has no general content equality. Compared through equals, two different
        // CharSequence types holding the same text would not match, but here both sides are
        // Strings.
        return Intrinsics.areEqual(this.content, ((SleepRiskItem)other).content);
    }

    @Override
    public int hashCode() {
        // Starts from the icon value times 31, passes it through ItemRegistry.hashString with the
        // time string, and adds content's hash.
        return this.content.hashCode() + ItemRegistry.hashString(this.time, Integer.hashCode(this.icon) * 0x1F, 0x1F);
    }

    @Override
    public String toString() {
        return "SleepRiskItem(icon=" + this.icon + ", time=" + this.time + ", content=" + this.content + ')';
    }
}
