/*
 * Observable list entry that holds a title, an icon, an id and a mutable checked flag, with value
 * equality over all four fields.
 */
package guide;

import androidx.databinding.BaseObservable;

import kotlin.jvm.internal.Intrinsics;

public final class NeedItem extends BaseObservable {

    public final int icon;

    public final int id;

    public final String title;

    /**
     * Starts false. Because equals and hashCode both use it, toggling it changes the item's
     * equality and hash, so an item must not be toggled while it is stored as a hash key.
     */
    public boolean checked;

    public NeedItem(String title, int icon, int id) {
        this.title = title;
        this.icon = icon;
        this.id = id;
        this.checked = false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NeedItem)) {
            return false;
        } else {
            NeedItem other1 = (NeedItem) other;
            if (!Intrinsics.areEqual(this.title, other1.title)) {
                return false;
            } else if (this.icon != other1.icon) {
                return false;
            } else if (this.id != other1.id) {
                return false;
            } else {
                return this.checked == other1.checked;
            }
        }
    }

    public int hashCode() {
        // title must be non-null here, although equals accepts null. The result is
        // ((h*31+icon)*31+id)*31 plus 1 if checked; for a title hash of 10, icon 2, id 3 and
        // checked true, that gives 299926.
        var hashCode = this.title.hashCode();
        var result = hashCode * 31 + this.icon;
        result = (result * 31 + this.id) * 31;
        var temp = this.checked;
        if (temp) {
            result += 1;
        }

        return result;
    }

    public String toString() {
        return "NeedItem(title=" + this.title + ", icon=" + this.icon + ", id=" + this.id + ", checked=" + this.checked + ')';
    }
}
