/*
 * A plain value type for one calendar list entry, holding a title, the folder it points to, a
 * score and a list of string tags. Equality, hashing and the text form are built from title,
 * folder and score only, so two items with different tags still compare equal and share a hash.
 */
package app.task;

import java.util.ArrayList;

import registry.ItemRegistry;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarItem {
    public final String title;
    /**
     * Starts empty; the calendar click handler opens a folder only when this is non-empty.
     */
    public String folder;
    public int score;
    /**
     * Raw list of tag strings that the calendar scroll task searches for the current sleep
     * record's id; it stays out of equals and hashCode.
     */
    public final ArrayList tags;

    public CalendarItem(String str) {
        Intrinsics.checkNotNullParameter(str, "title");
        this.title = str;
        this.folder = "";
        this.score = 0;
        this.tags = new ArrayList();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarItem)) {
            return false;
        }
        CalendarItem calendarItem = (CalendarItem) obj;
        if (!Intrinsics.areEqual(this.title, calendarItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folder, calendarItem.folder)) {
            return false;
        }
        return this.score == calendarItem.score;
    }

    @Override
    public final int hashCode() {
        // Combines the title hash times 31 with the folder hash through the registry helper, then
        // adds the score, so it covers exactly the fields that equals compares.
        return Integer.hashCode(this.score) + ItemRegistry.hashString(this.folder, this.title.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CalendarItem(title=");
        builder.append(this.title);
        builder.append(", folder=");
        builder.append(this.folder);
        builder.append(", score=");
        return builder.append(this.score).append(')').toString();
    }
}
