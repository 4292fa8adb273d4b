/*
 * Runs one of several no-argument callbacks, picked by caseId and fed by payload, so one class can
 * serve as a Function0 in many places. invoke() returns a TimePickerDialog for case 8 or an
 * AdManager for case 14, and passes every other id to createList(). createList() only handles case
 * 21, where it builds a sixteen-entry note list from a SleepNoteChoiceActivity, and throws for any
 * other id. Both fields are final and set once in the constructor.
 */
package app.actions2;

import app.ads.AdManager;
import app.dialog.SleepGoalsDialog;
import app.dialog.TimePickerDialog;
import app.sleep.NotesItem;
import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.SplashActivity;
import com.example.mysleep.ui.sleep.SleepNoteChoiceActivity;
import java.util.List;
import app.premium2.AlarmHelper;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared implementation of several no-argument callbacks; caseId selects which one runs
 * and payload carries the object it works on. (The library internals and stale decompiled lambdas
 * merged into it are CaseRunnerMerged, out of the build.)
 */
public final class CaseRunner extends Lambda implements Function0 {
    /**
     * Chooses the branch in invoke() and createList(); ids other than 8, 14 and 21 reach the
     * exception at the end of createList().
     */
    public final int caseId;
    /**
     * Its runtime type must match the branch caseId picks, or the cast there throws
     * ClassCastException.
     */
    public final Object payload;

    public CaseRunner(Object payload, int caseId) {
        // Arity 0 matches Function0, whose invoke() takes no arguments.
        super(0);
        this.caseId = caseId;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Each case builds a new object on every call, so nothing is cached between invocations.
        switch (this.caseId) {
            case 8: {
                return new TimePickerDialog(((SleepGoalsDialog)this.payload).activity);
            }
            case 14: {
                return new AdManager((SplashActivity)this.payload);
            }
            // Case 21.
            default: {
                // Any unmatched id lands here, so an id such as 5 fails inside createList() and
                // does not return null.
                return this.createList();
            }
        }
    }

    /**
     * Case 21 builds the fixed note menu.
     */
    public final List createList() {
        // Rechecks the id because createList() is public and can be called apart from invoke().
        switch (this.caseId) {
            case 21: {
                // Sixteen slots: a heading at 0, moods 0 to 5 at 1 to 6, a heading at 7, and moods
                // 6 to 13 at 8 to 15.
                NotesItem[] notes = new NotesItem[16];
                SleepNoteChoiceActivity activity = (SleepNoteChoiceActivity)this.payload;
                // Heading rows pass null for both icon and index, which sets them apart from
                // selectable notes.
                notes[0] = new NotesItem(activity.getString(R.string.note_feelings), null, null);
                String label = activity.getString(AlarmHelper.getMoodNote(0));
                // The same index picks the label, the icon and the stored value, so a note's text
                // and icon stay paired.
                NotesItem note0 = new NotesItem(label, AlarmHelper.getMoodIcon(0), 0);
                label = activity.getString(AlarmHelper.getMoodNote(1));
                NotesItem note1 = new NotesItem(label, AlarmHelper.getMoodIcon(1), 1);
                label = activity.getString(AlarmHelper.getMoodNote(2));
                NotesItem note2 = new NotesItem(label, AlarmHelper.getMoodIcon(2), 2);
                label = activity.getString(AlarmHelper.getMoodNote(3));
                NotesItem note3 = new NotesItem(label, AlarmHelper.getMoodIcon(3), 3);
                label = activity.getString(AlarmHelper.getMoodNote(4));
                NotesItem note4 = new NotesItem(label, AlarmHelper.getMoodIcon(4), 4);
                label = activity.getString(AlarmHelper.getMoodNote(5));
                NotesItem note5 = new NotesItem(label, AlarmHelper.getMoodIcon(5), 5);
                // Slot order here does not matter; the getString calls above already ran in
                // display order.
                notes[6] = note5;
                notes[7] = new NotesItem(activity.getString(R.string.note_activities), null, null);
                label = activity.getString(AlarmHelper.getMoodNote(6));
                NotesItem note6 = new NotesItem(label, AlarmHelper.getMoodIcon(6), 6);
                label = activity.getString(AlarmHelper.getMoodNote(7));
                NotesItem note7 = new NotesItem(label, AlarmHelper.getMoodIcon(7), 7);
                label = activity.getString(AlarmHelper.getMoodNote(8));
                NotesItem note8 = new NotesItem(label, AlarmHelper.getMoodIcon(8), 8);
                label = activity.getString(AlarmHelper.getMoodNote(9));
                NotesItem note9 = new NotesItem(label, AlarmHelper.getMoodIcon(9), 9);
                label = activity.getString(AlarmHelper.getMoodNote(10));
                NotesItem note10 = new NotesItem(label, AlarmHelper.getMoodIcon(10), 10);
                label = activity.getString(AlarmHelper.getMoodNote(11));
                NotesItem note11 = new NotesItem(label, AlarmHelper.getMoodIcon(11), 11);
                label = activity.getString(AlarmHelper.getMoodNote(12));
                NotesItem note12 = new NotesItem(label, AlarmHelper.getMoodIcon(12), 12);
                label = activity.getString(AlarmHelper.getMoodNote(13));
                NotesItem note13 = new NotesItem(label, AlarmHelper.getMoodIcon(13), 13);
                // Mood index n goes to slot n + 1 before the second heading and slot n + 2 after
                // it, so mood 6 lands in slot 8.
                notes[1] = note0;
                notes[2] = note1;
                notes[3] = note2;
                notes[4] = note3;
                notes[5] = note4;
                notes[8] = note6;
                notes[9] = note7;
                notes[10] = note8;
                notes[11] = note9;
                notes[12] = note10;
                notes[13] = note11;
                notes[14] = note12;
                notes[15] = note13;
                // The list wraps the array, so its size stays at sixteen.
                return ArraysKt.asList(notes);
            }
        }
        // The message carries the id so a wrong caseId can be told apart in a stack trace.
        throw new IllegalStateException("caseId " + this.caseId);
    }
}
