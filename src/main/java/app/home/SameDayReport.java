/*
 * Immutable value holding a report's title, folder and checked flag, with value-based equality and
 * a readable string form.
 */
package app.home;

import androidx.databinding.BaseObservable;

import kotlin.jvm.internal.Intrinsics;
import registry.ItemRegistry;

public final class SameDayReport extends BaseObservable {
    public final boolean checked;
    public final String folder;
    public final String title;

    /**
     * A null title or folder fails fast with an exception from the Kotlin null checks.
     */
    public SameDayReport(String title, String folder, boolean checked) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(folder, "folder");
        this.title = title;
        this.folder = folder;
        this.checked = checked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SameDayReport)) {
            return false;
        }
        SameDayReport sameDayReport = (SameDayReport) other;
        if (!Intrinsics.areEqual(this.title, sameDayReport.title) || !Intrinsics.areEqual(this.folder, sameDayReport.folder) || this.checked != sameDayReport.checked) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields equals compares: title's hash times 31 and the folder
        // go into ItemRegistry.hashString, and 1 is added when checked.
        return ItemRegistry.hashString(this.folder, this.title.hashCode() * 31, 31) + (this.checked ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("SameDayReport(title=");
        m.append(this.title);
        m.append(", folder=");
        m.append(this.folder);
        m.append(", checked=");
        m.append(this.checked);
        m.append(')');
        return m.toString();
    }
}
