/*
 * An observable model for one selectable category row: an icon resource, a title resource, a type
 * code and a checked flag. Equality and hashing cover all four fields, so toggling checked changes
 * both the hash and the equality result.
 */
package app.task;


public final class CategoryItem extends androidx.databinding.BaseObservable {
    public final int icon;
    public final int titleRes;
    public final int itemType;
    /**
     * Mutable and part of equals and hashCode, so changing it while the item sits in a hashed
     * collection leaves it filed under its old hash.
     */
    public boolean checked;

    public CategoryItem(int i, int i10, int i11) {
        this.icon = i;
        this.titleRes = i10;
        this.itemType = i11;
        this.checked = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryItem)) {
            return false;
        }
        CategoryItem categoryItem = (CategoryItem) obj;
        if (this.icon != categoryItem.icon) {
            return false;
        }
        if (this.titleRes != categoryItem.titleRes) {
            return false;
        }
        if (this.itemType != categoryItem.itemType) {
            return false;
        }
        return this.checked == categoryItem.checked;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with factor 31. For example, icon 1, title 2, type 3 and
        // checked gives ((1*31+2)*31+3)*31+1 = 31837.
        int i = Integer.hashCode(this.icon) * 31;
        int mix = (i + this.titleRes) * 31;
        int mix2 = (mix + this.itemType) * 31;
        int checkedHash = this.checked ? 1 : 0;
        // Adds 1 when checked and 0 otherwise.
        return mix2 + (checkedHash != 0 ? 1 : checkedHash);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CategoryItem(icon=");
        builder.append(this.icon);
        builder.append(", title=");
        builder.append(this.titleRes);
        builder.append(", type=");
        builder.append(this.itemType);
        builder.append(", checked=");
        return builder.append(this.checked).append(')').toString();
    }
}
