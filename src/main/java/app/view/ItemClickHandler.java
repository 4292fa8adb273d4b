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
public final class ItemClickHandler extends Lambda implements Function2 {
    public final int kind;
    public final Object target;

    public ItemClickHandler(Object target, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Registers item layouts, handlers and click targets for the list. A layout goes to
     * interfaceLayouts when the item class is an interface and to typeLayouts otherwise.
     */
    public final void setup(ListSetupScope setup, RecyclerView recyclerView) {
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                if (Modifier.isInterface(RemixInfo.class.getModifiers())) {
                    setup.interfaceLayouts.put(Reflection.getOrCreateKotlinClass(RemixInfo.class), new ConstantIntLambda(R.layout.item_remix, 0));
                } else {
                    setup.typeLayouts.put(Reflection.getOrCreateKotlinClass(RemixInfo.class), new ConstantIntLambda(R.layout.item_remix, 1));
                }
                // Only the delete icon is clickable for remix rows.
                setup.bindHandler = new ActionCallback((TimerFragment) target, 6);
                setup.onClick(R.id.iv_delete, new ItemClickAction(0, setup, (TimerFragment) target));
                break;
            case 3:
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                if (Modifier.isInterface(OptionNumber.class.getModifiers())) {
                    setup.interfaceLayouts.put(Reflection.getOrCreateKotlinClass(OptionNumber.class), new ConstantIntLambda(R.layout.item_option_number, 12));
                } else {
                    setup.typeLayouts.put(Reflection.getOrCreateKotlinClass(OptionNumber.class), new ConstantIntLambda(R.layout.item_option_number, 13));
                }
                setup.itemHandler = new BinderItemUpdater(setup, 0);
                setup.onClick(R.id.layout_root, new ItemClickAction(1, setup, (OptionListActivity) target));
                break;
            case 4:
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                if (Modifier.isInterface(String.class.getModifiers())) {
                    setup.interfaceLayouts.put(Reflection.getOrCreateKotlinClass(String.class), new ConstantIntLambda(R.layout.item_video, 14));
                } else {
                    setup.typeLayouts.put(Reflection.getOrCreateKotlinClass(String.class), new ConstantIntLambda(R.layout.item_video, 15));
                }
                setup.bindHandler = new ActionCallback((RingActivity) target, 14);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                // The list is checkable with item animation on. It has two item types:
                // CheckableItem rows and a String footer.
                setup.setCheckable(true);
                setup.itemAnimation = new ItemAnimation();
                setup.animationEnabled = true;
                if (Modifier.isInterface(CheckableItem.class.getModifiers())) {
                    ItemRegistry.putLayout(R.layout.item_age, 16, setup.interfaceLayouts, Reflection.getOrCreateKotlinClass(CheckableItem.class));
                } else {
                    ItemRegistry.putLayout(R.layout.item_age, 17, setup.typeLayouts, Reflection.getOrCreateKotlinClass(CheckableItem.class));
                }
                if (Modifier.isInterface(String.class.getModifiers())) {
                    ItemRegistry.putLayout(R.layout.item_footer_164, 18, setup.interfaceLayouts, Reflection.getOrCreateKotlinClass(String.class));
                } else {
                    ItemRegistry.putLayout(R.layout.item_footer_164, 19, setup.typeLayouts, Reflection.getOrCreateKotlinClass(String.class));
                }
                setup.itemHandler = new BinderItemUpdater(setup, 2);
                setup.onClick(R.id.layout_root, new ItemClickAction(2, setup, (AgeGuideFragment) target));
                break;
            default:
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                // Same setup as kind 5, with NeedItem rows and the same String footer.
                setup.setCheckable(true);
                setup.itemAnimation = new ItemAnimation();
                setup.animationEnabled = true;
                if (Modifier.isInterface(NeedItem.class.getModifiers())) {
                    ItemRegistry.putItemLayout(R.layout.item_need, 26, setup.interfaceLayouts, Reflection.getOrCreateKotlinClass(NeedItem.class));
                } else {
                    ItemRegistry.putItemLayout(R.layout.item_need, 27, setup.typeLayouts, Reflection.getOrCreateKotlinClass(NeedItem.class));
                }
                if (Modifier.isInterface(String.class.getModifiers())) {
                    ItemRegistry.putItemLayout(R.layout.item_footer_164, 28, setup.interfaceLayouts, Reflection.getOrCreateKotlinClass(String.class));
                } else {
                    ItemRegistry.putItemLayout(R.layout.item_footer_164, 29, setup.typeLayouts, Reflection.getOrCreateKotlinClass(String.class));
                }
                setup.itemHandler = new BinderItemUpdater(setup, 3);
                setup.onClick(R.id.layout_root, new ItemClickAction(3, setup, (NeedFragment) target));
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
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
            case 1:
                setup((ListSetupScope) first, (RecyclerView) second);
                return unit;
            case 2: {
                // Packs the int and float arguments into one Pair and sends it through the target
                // channel.
                int intValue = ((Number) first).intValue();
                float floatValue = ((Number) second).floatValue();
                ((BufferedSender) (PermissionResultCallback) target).send(new Pair(intValue, floatValue));
                return unit;
            }
            case 3:
                setup((ListSetupScope) first, (RecyclerView) second);
                return unit;
            case 4:
                setup((ListSetupScope) first, (RecyclerView) second);
                return unit;
            case 5:
                setup((ListSetupScope) first, (RecyclerView) second);
                return unit;
            case 6:
                setup((ListSetupScope) first, (RecyclerView) second);
                return unit;
            case 7:
                String text = (String) first;
                Integer integer = (Integer) second;
                List list = (List) target;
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
                CallTag resolved = ((WheelPickerDialog) target).collectContext.get(key);
                // For the job key, walks up from the emitting job through ScopedCoroutine parents
                // until it reaches the collector's job.
                if (key == ContextKeys.JOB) {
                    JobElement expected = (JobElement)resolved;
                    JobElement current = (JobElement)second;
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
                    intValue++;
                } else {
                    // Integer.MIN_VALUE flags a mismatch. Later increments keep the total
                    // negative, far below any real count.
                    intValue = Integer.MIN_VALUE;
                }
                return intValue;
        }
    }
}
