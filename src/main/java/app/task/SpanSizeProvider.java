/*
 * Sets grid span widths for two screens, chosen by the index. For the calendar (index 0), header
 * strings span 7 columns and all other cells span 1. For the sleep-note picker (any other index),
 * entries with no icon, or positions past the end of the list, span 4 and the rest span 1.
 */
package app.task;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.activity.BaseActivity;
import app.databinding.RecyclerBinding;
import app.sleep.NotesItem;
import app.sleep.queue.ParcelUtils;

import com.example.mysleep.ui.CalendarActivity;
import com.example.mysleep.ui.sleep.SleepNoteChoiceActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SpanSizeProvider extends GridLayoutManager.SpanSizeLookup {

    public final int index;
    public final BaseActivity activity;

    public SpanSizeProvider(BaseActivity baseActivity, int i) {
        this.index = i;
        this.activity = baseActivity;
    }

    @Override
    public final int getSpanSize(int i) {
        int i2 = this.index;
        // Default width of one span, returned whenever no branch overrides it.
        int i10 = 1;
        Object item = null;
        Object obj = this.activity;
        switch (i2) {
            case 0:
                RecyclerView recyclerView = ((RecyclerBinding) ((CalendarActivity) obj).getBinding()).recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                List models = ParcelUtils.getModels(recyclerView);
                // Models may be null before the adapter is filled, and getOrNull returns null for
                // an out-of-range position; in both cases the cell keeps width 1.
                if (models != null) {
                    item = kotlin.collections.CollectionsKt.getOrNull(models, i);
                }
                if (item instanceof String) {
                    i10 = 7;
                }
                break;
            default:
                SleepNoteChoiceActivity sleepNoteChoiceActivity = (SleepNoteChoiceActivity) obj;
                int i11 = SleepNoteChoiceActivity.DEFAULT_STATE;
                NotesItem notesItem = (NotesItem) kotlin.collections.CollectionsKt.getOrNull((List) sleepNoteChoiceActivity.getNotesLazy().getValue(), i);
                // When the position has no item, the fallback is the null stored in item, so the
                // width is also 4.
                if ((notesItem != null ? notesItem.icon : item) == null) {
                    i10 = 4;
                }
                break;
        }
        return i10;
    }
}
