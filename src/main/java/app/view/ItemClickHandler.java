/*
 * Configures BindingAdapter lists for several screens through one two-argument function object.
 * The kind chosen at construction decides which model classes are paired with which item layouts
 * and which bind, check and click callbacks are attached. It also decides the type target must
 * have. invoke casts its arguments to the adapter and RecyclerView and forwards kinds 1 and 3 to 6
 * to setup, and it always returns Unit.
 */
package app.view;

import app.actions2.ActionCallback;


import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.animation.AlphaItemAnimation;



import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.RemixInfo;
import com.example.mysleep.ui.OptionListActivity;
import com.example.mysleep.ui.RingActivity;



import app.dialog.ConstantIntLambda;
import dialog.ItemClickAction;
import app.dialog.TimerFragment;


import kotlin.jvm.functions.Function2;

import guide.AgeGuideFragment;
import guide.CheckableItem;
import guide.NeedFragment;
import guide.NeedItem;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Modifier;





import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


import app.task.BinderItemUpdater;
import app.task.OptionNumber;

import kotlin.Unit;

/**
 * One Function2 shared by many callers. Kind picks the behaviour and the type target is cast to.
 * Kinds 1 and 3 to 6 configure a list; the library kinds that the shrinker merged in (0 starts a
 * refresh, 2 sends a pair, 7 runs a background task, any other counts context elements) are in
 * ItemClickHandlerMerged.
 */
public final class ItemClickHandler extends Lambda implements Function2 {
    /**
     * Fixed at construction; setup treats 6, and any kind other than 1, 3, 4 and 5, as the
     * need-list case.
     */
    public final int kind;
    /**
     * Cast inside setup to the screen type the kind expects: TimerFragment for 1,
     * OptionListActivity for 3, RingActivity for 4, AgeGuideFragment for 5 and NeedFragment
     * otherwise; a mismatched object fails with a ClassCastException.
     */
    public final Object target;

    public ItemClickHandler(Object target, int kind) {
        // Arity 2 matches the two arguments that invoke receives.
        super(2);
        this.kind = kind;
        this.target = target;
    }

    public final void setup(BindingAdapter setup, RecyclerView recyclerView) {
        switch (kind) {
            case 1:
                // Throws when either argument is null, before anything is registered on the
                // adapter.
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                // Interface model classes go to the adapter's interface pool and other classes to
                // its type pool; either way the class is paired with its item layout.
                if (Modifier.isInterface(RemixInfo.class.getModifiers())) {
                    setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(RemixInfo.class), new ConstantIntLambda(R.layout.item_remix, 0));
                } else {
                    setup.getTypePool().put(Reflection.getOrCreateKotlinClass(RemixInfo.class), new ConstantIntLambda(R.layout.item_remix, 1));
                }
                // Binding and the delete-icon click both call back into the TimerFragment, and the
                // click handler also receives this adapter.
                setup.onBind(new ActionCallback((TimerFragment) target, 6));
                setup.onClick(R.id.iv_delete, new ItemClickAction(0, setup, (TimerFragment) target));
                break;
            case 3:
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                if (Modifier.isInterface(OptionNumber.class.getModifiers())) {
                    setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(OptionNumber.class), new ConstantIntLambda(R.layout.item_option_number, 12));
                } else {
                    setup.getTypePool().put(Reflection.getOrCreateKotlinClass(OptionNumber.class), new ConstantIntLambda(R.layout.item_option_number, 13));
                }
                // Checked-state changes go to a BinderItemUpdater built on this adapter, and
                // clicks on a row's root view go to the OptionListActivity.
                setup.onChecked(new BinderItemUpdater(setup, 0));
                setup.onClick(R.id.layout_root, new ItemClickAction(1, setup, (OptionListActivity) target));
                break;
            case 4:
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                if (Modifier.isInterface(String.class.getModifiers())) {
                    setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(String.class), new ConstantIntLambda(R.layout.item_video, 14));
                } else {
                    setup.getTypePool().put(Reflection.getOrCreateKotlinClass(String.class), new ConstantIntLambda(R.layout.item_video, 15));
                }
                // Video rows only get a bind callback and no click handler.
                setup.onBind(new ActionCallback((RingActivity) target, 14));
                break;
            case 5:
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                // Checking and alpha item animation are switched on before the row types are
                // registered.
                setup.setCheckable(true);
                setup.setAnimation(new AlphaItemAnimation());
                setup.setAnimationEnabled(true);
                if (Modifier.isInterface(CheckableItem.class.getModifiers())) {
                    setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(CheckableItem.class), new ConstantIntLambda(R.layout.item_age, 16));
                } else {
                    setup.getTypePool().put(Reflection.getOrCreateKotlinClass(CheckableItem.class), new ConstantIntLambda(R.layout.item_age, 17));
                }
                // String items get the footer layout, so one list can mix age rows with a footer
                // row.
                if (Modifier.isInterface(String.class.getModifiers())) {
                    setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(String.class), new ConstantIntLambda(R.layout.item_footer_164, 18));
                } else {
                    setup.getTypePool().put(Reflection.getOrCreateKotlinClass(String.class), new ConstantIntLambda(R.layout.item_footer_164, 19));
                }
                setup.onChecked(new BinderItemUpdater(setup, 2));
                setup.onClick(R.id.layout_root, new ItemClickAction(2, setup, (AgeGuideFragment) target));
                break;
            // Reached by kind 6 and by any other kind that calls setup directly.
            default:
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                setup.setCheckable(true);
                setup.setAnimation(new AlphaItemAnimation());
                setup.setAnimationEnabled(true);
                if (Modifier.isInterface(NeedItem.class.getModifiers())) {
                    setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(NeedItem.class), new ConstantIntLambda(R.layout.item_need, 26));
                } else {
                    setup.getTypePool().put(Reflection.getOrCreateKotlinClass(NeedItem.class), new ConstantIntLambda(R.layout.item_need, 27));
                }
                if (Modifier.isInterface(String.class.getModifiers())) {
                    setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(String.class), new ConstantIntLambda(R.layout.item_footer_164, 28));
                } else {
                    setup.getTypePool().put(Reflection.getOrCreateKotlinClass(String.class), new ConstantIntLambda(R.layout.item_footer_164, 29));
                }
                // Same pattern as the age list, with its own updater variant and clicks routed to
                // the NeedFragment.
                setup.onChecked(new BinderItemUpdater(setup, 3));
                setup.onClick(R.id.layout_root, new ItemClickAction(3, setup, (NeedFragment) target));
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 1:
                setup((BindingAdapter) first, (RecyclerView) second);
                return unit;
            case 3:
                setup((BindingAdapter) first, (RecyclerView) second);
                return unit;
            case 4:
                setup((BindingAdapter) first, (RecyclerView) second);
                return unit;
            case 5:
                setup((BindingAdapter) first, (RecyclerView) second);
                return unit;
            case 6:
                setup((BindingAdapter) first, (RecyclerView) second);
                return unit;
        }
        // The other kinds (a refresh, a channel send, a background task, a flow's context check)
        // are the libraries' own, in ItemClickHandlerMerged.
        return unit;
    }
}
