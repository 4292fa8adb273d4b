/*
 * A titled, checkable list item with an id, observable for data binding, whose equality and hash
 * cover title, id and checked flag.
 */
package guide;

import androidx.databinding.BaseObservable;


import kotlin.jvm.internal.Intrinsics;

public final class CheckableItem extends BaseObservable {
    public final String title;
    public final int ageId;
    /**
     * Starts unchecked and is mutable. Because it is part of equals and hashCode, toggling it
     * changes the hash of an item stored in a hash-based collection.
     */
    public boolean checked;

    public CheckableItem(String title, int ageId) {
        this.title = title;
        this.ageId = ageId;
        this.checked = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CheckableItem)) return false;
        CheckableItem that = (CheckableItem) o;
        return Intrinsics.areEqual(this.title, that.title) &&
                ageId == that.ageId &&
                checked == that.checked;
    }

    @Override
    public final int hashCode() {
        // Computes (titleHash*31 + ageId)*31 + checked; for a title hash of 2, id 5 and checked
        // true that is (62+5)*31+1 = 2078. A null title throws.
        int result = title.hashCode() * 31;
        result = (result + ageId) * 31;
        return result + (checked ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The text form labels the item AgeItem and the id field as id.
        return new StringBuilder("AgeItem(title=").append(this.title).append(", id=").append(this.ageId).append(", checked=").append(this.checked).append(')').toString();
    }
}
