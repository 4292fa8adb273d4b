/*
 * Immutable holder for a demo flag and a list of Integer notes. The two lookups turn the note at
 * an index into values from AlarmHelper, and give null when no note exists.
 */
package app.sleep2;

import java.util.List;

import app.premium2.AlarmHelper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SleepNote {
    public final boolean isDemo;
    public final List noteList;

    public SleepNote(boolean isDemo, List noteList) {
        Intrinsics.checkNotNullParameter(noteList, "noteList");
        this.isDemo = isDemo;
        this.noteList = noteList;
    }

    /**
     * CollectionsKt.getOrNull returns null for any index outside 0 to size-1, including negative
     * ones. A missing index therefore gives null rather than throwing, and AlarmHelper is called
     * only for a present note.
     */
    public final Integer getNoteLevel(int index) {
        Integer note = (Integer)CollectionsKt.getOrNull(this.noteList, index);
        // A null element stored in the list also gives null here, because getOrNull returns that
        // element unchanged.
        return note == null ? null : Integer.valueOf(AlarmHelper.getMoodIcon(note.intValue()));
    }

    /**
     * Same index handling as getNoteLevel, but maps the note through AlarmHelper.getMoodNote
     * instead.
     */
    public final Integer getNoteScore(int index) {
        Integer note = (Integer)CollectionsKt.getOrNull(this.noteList, index);
        return note == null ? null : Integer.valueOf(AlarmHelper.getMoodNote(note.intValue()));
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SleepNote)) {
            return false;
        }
        if(this.isDemo != ((SleepNote)other).isDemo) {
            return false;
        }
        return Intrinsics.areEqual(this.noteList, ((SleepNote)other).noteList);
    }

    @Override
    public int hashCode() {
        // With isDemo true and an empty list, this gives 1 + 1*31 = 32, since an empty List hashes
        // to 1.
        return this.noteList.hashCode() + (this.isDemo ? 1 : 0) * 0x1F;
    }

    @Override
    public String toString() {
        return "SleepNote(isDemo=" + this.isDemo + ", noteList=" + this.noteList + ')';
    }
}
