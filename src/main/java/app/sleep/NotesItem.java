/*
 * Value holder for one selectable entry with a title, optional icon and note values, and a checked
 * flag that starts false. equals, hashCode and toString all cover the same four fields, including
 * the mutable checked flag.
 */
package app.sleep;

import androidx.databinding.BaseObservable;

import kotlin.jvm.internal.Intrinsics;


public final class NotesItem extends BaseObservable {
    public final String title;
    public final Integer icon;
    public final Integer note;
    /**
     * Mutable and part of equals and hashCode, so toggling it changes both the item's equality and
     * its hash.
     */
    public boolean checked;

    public NotesItem(String title, Integer icon, Integer note) {
        this.title = title;
        this.icon = icon;
        this.note = note;
        this.checked = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotesItem)) {
            return false;
        }
        NotesItem notesItem = (NotesItem) obj;
        // areEqual treats two nulls as equal, so missing icons or notes match each other.
        if (!Intrinsics.areEqual(this.title, notesItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, notesItem.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, notesItem.note)) {
            return false;
        }
        return this.checked == notesItem.checked;
    }

    @Override
    public final int hashCode() {
        // title must be non-null here; icon and note count as 0 when null.
        int hashCode = this.title.hashCode() * 31;
        int noteHash = 0;
        Integer icon = this.icon;
        int withIcon = (hashCode + (icon == null ? 0 : icon.hashCode())) * 31;
        Integer note = this.note;
        if (note != null) {
            noteHash = note.hashCode();
        }
        int withNote = (withIcon + noteHash) * 31;
        // e.g. title "a" (hash 97), no icon or note, checked true: 97*31=3007, 3007*31=93217,
        // 93217*31=2889727, plus 1 gives 2889728.
        return withNote + (this.checked ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NotesItem(title=");
        sb.append(this.title);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(", checked=");
        // e.g. NotesItem(title=a, icon=null, note=null, checked=true).
        return sb.append(this.checked).append(')').toString();
    }
}
