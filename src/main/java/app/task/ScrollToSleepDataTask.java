/*
 * A coroutine body that loads a prepared list into the calendar's recycler adapter, then scrolls
 * to the month header above the current sleep record. It looks for the record by the string form
 * of the "curSleepData" long in the activity's parameters. It takes the last CalendarItem whose
 * tags hold that id and walks back to the nearest String header. If no item matches, or no header
 * lies above the match, the list stays where it is.
 */
package app.task;

import androidx.recyclerview.widget.RecyclerView;

import ui.activity.BaseActivity;
import app.databinding.RecyclerBinding;
import app.sleep.queue.ParcelUtils;

import com.example.mysleep.ui.CalendarActivity;

import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ScrollToSleepDataTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalendarActivity activity;
    public final List items;

    public ScrollToSleepDataTask(CalendarActivity calendarActivity, List list, Continuation continuation) {
        super(2, continuation);
        this.activity = calendarActivity;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScrollToSleepDataTask(this.activity, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScrollToSleepDataTask scrollToSleepDataTask = (ScrollToSleepDataTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        scrollToSleepDataTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BaseActivity baseActivity = this.activity;
        RecyclerView recyclerView = ((RecyclerBinding) baseActivity.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        ParcelUtils.getBindingAdapter(recyclerView).setModels(this.items);
        // A missing key reads as 0, so the search then looks for the tag "0".
        String valueOf = String.valueOf(baseActivity.getParam().getLong("curSleepData"));
        // last entry holding the current sleep record, then back to the title above it
        ListIterator listIterator = this.items.listIterator(this.items.size());
        int i;
        while (true) {
            if (listIterator.hasPrevious()) {
                Object previous = listIterator.previous();
                if (!(previous instanceof CalendarItem) ? false : ((CalendarItem) previous).tags.contains(valueOf)) {
                    // After previous(), nextIndex() is the index of the element just returned.
                    i = listIterator.nextIndex();
                    break;
                }
            } else {
                i = -1;
                break;
            }
        }
        // Example: for ["Jan", a, "Feb", b] where b holds the id, i starts at 3 and b is not a
        // String. At 2 it finds "Feb" and scrolls there. With i = -1 the loop does not run.
        while (-1 < i) {
            if (kotlin.collections.CollectionsKt.getOrNull(this.items, i) instanceof String) {
                ((RecyclerBinding) baseActivity.getBinding()).recyclerView.scrollToPosition(i);
                return Unit.INSTANCE;
            }
            i--;
        }
        return Unit.INSTANCE;
    }
}
