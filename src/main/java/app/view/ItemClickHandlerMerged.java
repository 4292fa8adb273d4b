/*
 * A single two-argument function whose behaviour depends on kind. Kind 0 puts a PageRefreshLayout
 * into the refreshing state and starts its refresh. Kind 2 sends an int and float pair through a
 * channel, and kind 7 hands a TipsShowRunnable to an executor. Every other kind folds one
 * coroutine context element into a running count. The target given at construction is cast
 * differently for each kind, so a kind paired with the wrong target fails with ClassCastException
 * on the first call. Every branch returns Unit except the counting one, which returns the updated
 * count.
 */
package app.view;

import app.actions2.ActionCallback;

import app.analytics2.TipsShowRunnable;

import androidx.recyclerview.widget.RecyclerView;

import anim.ItemAnimation;

import channel.BufferedSender;
import channel.PermissionResultCallback;

import com.bestsleeptrack.clockapp.R;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.example.common.bean.RemixInfo;
import com.example.mysleep.ui.OptionListActivity;
import com.example.mysleep.ui.RingActivity;

import context.CallTag;
import context.CallTagKey;

import coroutines.CoroutineJob;
import coroutines.DreamItem;
import coroutines.JobElement;

import app.dialog.ConstantIntLambda;
import dialog.ItemClickAction;
import app.dialog.TimerFragment;

import executors.ExecutorProvider;

import kotlin.jvm.functions.Function2;

import guide.AgeGuideFragment;
import guide.CheckableItem;
import guide.NeedFragment;
import guide.NeedItem;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Modifier;
import java.util.List;

import keys.ContextKeys;

import parallel.WheelPickerDialog;

import refresh.RefreshState;

import registry.ItemRegistry;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import scope.ScopedCoroutine;

import app.task.BinderItemUpdater;
import app.task.OptionNumber;

import kotlin.Pair;
import kotlin.Unit;

/**
 * One Function2 shared by many callers. Kind picks the behaviour and the type target is cast to.
 * Kinds 1 and 3 to 6 configure a list, 0 starts a refresh, 2 sends a pair, 7 runs a background
 * task, and any other kind counts context elements.
 */
/**
 * Library parts that the shrinker merged into ItemClickHandler: BRV's PageRefreshLayout refresh
 * start, a callback flow's channel send, a background task and kotlinx.coroutines' flow context
 * check. Out of the build, see pom.xml.
 */
public final class ItemClickHandlerMerged extends Lambda implements Function2 {
    public final int kind;
    public final Object target;

    public ItemClickHandlerMerged(Object target, int kind) {
        // Arity 2 tells the Kotlin Lambda base that this function takes two arguments, matching
        // Function2.
        super(2);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // first is only checked for null here; the refresh itself acts on target.
                Intrinsics.checkNotNullParameter((StateLayout) first, "$this$onRefresh");
                PageRefreshLayout layout = (PageRefreshLayout) target;
                if (layout.p1) {
                    layout.W = false;
                }
                // Enters the REFRESHING state before calling D, so the refresh runs with the state
                // already set.
                layout.u(RefreshState.REFRESHING);
                layout.D(layout);
                return unit;
            case 2: {
                // Packs the int and float arguments into one Pair and sends it through the target
                // channel.
                int intValue = ((Number) first).intValue();
                float floatValue = ((Number) second).floatValue();
                ((BufferedSender) (PermissionResultCallback) target).send(new Pair(intValue, floatValue));
                return unit;
            }
            case 7:
                String text = (String) first;
                Integer integer = (Integer) second;
                List list = (List) target;
                // The runnable gets the Integer argument and the target list; the String argument
                // is not passed on.
                TipsShowRunnable runnable = new TipsShowRunnable(18, integer, list);
                // Any exception from getting or using the executor is dropped. The task then does
                // not run, and the caller still gets Unit.
                try {
                    ExecutorProvider.getExecutor().execute(runnable);
                } catch (Exception e) {
                    // ignore
                }
                return unit;
            default:
                // Counts context elements; the job element must belong to the collecting coroutine
                int intValue = ((Number) first).intValue();
                CallTagKey key = ((CallTag) second).getKey();
                // resolved is the element that the collecting context holds under the same key.
                CallTag resolved = ((WheelPickerDialog) target).collectContext.get(key);
                // For the job key, walks up from the emitting job through ScopedCoroutine parents
                // until it reaches the collector's job.
                if (key == ContextKeys.JOB) {
                    JobElement expected = (JobElement)resolved;
                    // The walk starts from the emitting element itself, so an emitter whose job is
                    // the collector's job matches at once.
                    JobElement current = (JobElement)second;
                    // Example: emitter job E is a ScopedCoroutine whose parent is C, the
                    // collector's job. The loop moves from E to C and matches, and the count goes
                    // from 1 to 2.
                    while (true) {
                        // Hitting a null parent or an element that is not a ScopedCoroutine ends
                        // the walk.
                        if (current == null) {
                            current = null;
                            break;
                        }
                        if (current == expected) {
                            break;
                        }
                        if (!(current instanceof ScopedCoroutine)) {
                            break;
                        }
                        CoroutineJob job = (CoroutineJob) current;
                        // Each step reads the job's parent handle. Without a handle the walk ends
                        // with current null, which then passes only if the collector has no job
                        // either.
                        DreamItem item = (DreamItem) CoroutineJob.PARENT_HANDLE.get(job);
                        if (item != null) {
                            current = item.getParent();
                        } else {
                            current = null;
                        }
                    }
                    // A mismatch means the emission came from an unrelated coroutine, so this
                    // throws instead of returning a count.
                    if (current != expected) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + current + ", expected child of " + expected + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A collector with no job adds nothing for this key.
                    if (expected != null) {
                        intValue++;
                    }
                } else if (second == resolved) {
                    // Any other key counts only when the emitted element is the very same object
                    // the collector holds: a count of 2 becomes 3.
                    intValue++;
                } else {
                    // Integer.MIN_VALUE flags a mismatch. Later increments keep the total
                    // negative, far below any real count.
                    intValue = Integer.MIN_VALUE;
                }
                // The count comes back boxed as an Integer through Function2's Object return.
                return intValue;
        }
    }
}
