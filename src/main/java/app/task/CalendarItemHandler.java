/*
 * One two-argument lambda class with two jobs chosen by the index field: index 0 handles a click
 * on a calendar row, and any other index sets up the calendar list adapter. The setup branch
 * registers the layouts for header strings and calendar items, then attaches a new index-0
 * instance as the click handler. When a row is clicked, the handler pushes that folder's pending
 * note to the front of the sync manager's two transfer queues. It then returns the folder name to
 * the caller activity as the result and closes the activity.
 */
package app.task;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.collections.ArraysKt;
import app.dialog.ConstantIntLambda;
import app.sleep.util.AudioRepository;
import app.auth.SleepDataSyncer;
import android.text.TextUtils;
import kotlin.text.StringsKt;
import sleep.job.FolderNote;
import sleep.job.QueueState;
import sleep.job.TransferManager;
import com.drake.brv.BindingAdapter;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.CalendarActivity;

import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableCollection;
import kotlin.reflect.KClass;

/**
 * Keeps the owning activity so that both branches can reach it; the branch is fixed at
 * construction.
 */
public final class CalendarItemHandler extends Lambda<Unit> implements Function2<Object, Object, Unit> {

    public final int index;
    public final CalendarActivity activity;

    public CalendarItemHandler(CalendarActivity calendarActivity, int i) {
        super(2);
        this.index = i;
        this.activity = calendarActivity;
    }

    @Override
    public final Unit invoke(Object obj, Object obj2) {
        List<String> folderKeys;
        Object obj3;
        int i = this.index;
        Object obj4 = this.activity;
        switch (i) {
            case 0:
                BindingAdapter.BindingViewHolder bindingHolder = (BindingAdapter.BindingViewHolder) obj;
                ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(bindingHolder, "$this$onClick");
                // The bound model may be a header string, so anything that is not a CalendarItem
                // becomes null and the click is ignored.
                Object item = bindingHolder.getModel();
                if (!(item instanceof CalendarItem)) {
                    item = null;
                }
                CalendarItem calendarItem = (CalendarItem) item;
                if (calendarItem != null) {
                    CalendarActivity calendarActivity = (CalendarActivity) obj4;
                    int i10 = CalendarActivity.DEFAULT_STATE;
                    calendarActivity.getClass();
                    // An item with an empty folder neither reorders any queue nor finishes the
                    // activity, so the click has no visible effect.
                    if (!TextUtils.isEmpty(calendarItem.folder)) {
                        SleepDataSyncer instance = AudioRepository.getSharedInstance();
                        String str2 = calendarItem.folder;
                        instance.getClass();
                        Intrinsics.checkNotNullParameter(str2, "folderName");
                        TransferManager syncManager = instance.getSyncManager();
                        syncManager.getClass();
                        // Both the JSON queue key and the audio queue key are visited, so the
                        // folder gets priority in each transfer queue.
                        folderKeys = (List<String>) ArraysKt.asList(new String[]{syncManager.jsonQueue, syncManager.audioQueue});
                        // move the note of the picked folder to the front of each queue
                        for (String str3 : folderKeys) {
                            QueueState queueState = (QueueState) syncManager.queues.get(str3);
                            Iterable iterable;
                            FolderNote folderNote;
                            if (queueState != null && (iterable = queueState.waiting) != null) {
                                Iterator it = iterable.iterator();
                                while (true) {
                                    if (it.hasNext()) {
                                        obj3 = it.next();
                                        // Matches the note key to the folder name with case taken
                                        // into account and keeps the first match in the waiting
                                        // list.
                                        if (StringsKt.equals(((FolderNote) obj3).key(), str2, false)) {
                                            break;
                                        }
                                    } else {
                                        obj3 = null;
                                        break;
                                    }
                                }
                                folderNote = (FolderNote) obj3;
                            } else {
                                folderNote = null;
                            }
                            QueueState queueState2 = (QueueState) syncManager.queues.get(str3);
                            if (queueState2 != null) {
                                LinkedList linkedList = queueState2.waiting;
                                if (linkedList != null) {
                                    // When no note matched, folderNote is null and this check
                                    // fails, so the list is set to null and left as it is.
                                    if (!(folderNote instanceof FolderNote)) {
                                        linkedList = null;
                                    }
                                    if (linkedList != null) {
                                        // Throws a ClassCastException if the waiting list is a
                                        // read-only Kotlin collection, because it is changed in
                                        // place just below.
                                        if (linkedList instanceof KMappedMarker && !(linkedList instanceof KMutableCollection)) {
                                            TypeIntrinsics.throwCce(linkedList, "kotlin.collections.MutableCollection");
                                            throw null;
                                        }
                                        // Removing before adding keeps one copy of the note. For
                                        // example, waiting [a, b, f] becomes [f, a, b].
                                        linkedList.remove(folderNote);
                                        linkedList.addFirst(folderNote);
                                    }
                                }
                            }
                        }
                        // Uses -1, which is Activity.RESULT_OK, and passes the picked folder under
                        // the extra "folder" for the activity that started this one.
                        calendarActivity.setResult(-1, new Intent().putExtra("folder", calendarItem.folder));
                        calendarActivity.finish();
                    }
                }
                return Unit.INSTANCE;
            default:
                BindingAdapter listSetupScope = (BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(listSetupScope, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                // A class that is an interface goes into the interface pool and any other class
                // into the type pool. String and CalendarItem are both concrete classes, so both
                // go into the type pool.
                boolean isInterface = Modifier.isInterface(String.class.getModifiers());
                Map map = listSetupScope.getInterfacePool();
                Map map2 = listSetupScope.getTypePool();
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(String.class);
                if (isInterface) {
                    map.put(orCreateKotlinClass, new ConstantIntLambda(R.layout.item_calendar_title, 2));
                } else {
                    map2.put(orCreateKotlinClass, new ConstantIntLambda(R.layout.item_calendar_title, 3));
                }
                boolean isInterface2 = Modifier.isInterface(CalendarItem.class.getModifiers());
                KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(CalendarItem.class);
                if (isInterface2) {
                    map.put(orCreateKotlinClass2, new ConstantIntLambda(R.layout.item_calendar, 4));
                } else {
                    map2.put(orCreateKotlinClass2, new ConstantIntLambda(R.layout.item_calendar, 5));
                }
                // Only taps on the progress_view child of a row run the click branch above.
                listSetupScope.onClick(new int[]{R.id.progress_view}, new CalendarItemHandler((CalendarActivity) obj4, 0));
                return Unit.INSTANCE;
        }
    }
}
