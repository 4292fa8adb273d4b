/*
 * One Function2 class serves several roles, and kind picks the role. Kinds 1, 2 and 7 configure a
 * BindingAdapter by mapping item types to layout providers and attaching check and click handlers.
 * Kinds 4, 5, 6 and 9 map an item to a layout resource id. Kind 3 writes a title into a view, and
 * kind 8 logs. The roles connect: kind 7's setup registers the shared sleepNoteLayout instance,
 * kind 6, as the layout chooser for NotesItem rows.
 */
package app.actions2;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.AudioInfo;
import com.example.common.bean.HomeGroup;

import app.sleep.NotesItem;
import app.task.BinderItemUpdater;
import app.task.CategoryItem;
import app.task.ClickDispatchFunction;
import app.dialog.ConstantIntLambda;
import app.music.LayoutIdProvider;
import app.sleep2.SleepRiskItem;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.reflect.KClass;

import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Shared two-argument function object; {@link #kind} selects which body runs.
 */
public final class MultiLambda extends Lambda implements Function2 {
    /**
     * The cast only changes the static type, and invoke with kind 1 still casts its arguments to
     * BindingAdapter and RecyclerView at run time.
     */
    @SuppressWarnings("unchecked")
    public static final Function2<BindingAdapter, RecyclerView, Unit> setupRiskList = (Function2) new MultiLambda(1);
    @SuppressWarnings("unchecked")
    public static final Function2<BindingAdapter, RecyclerView, Unit> setupSoundCategoryList = (Function2) new MultiLambda(2);
    /**
     * As a function, it takes a View and a title; a title that isn't a String is ignored.
     */
    public static final MultiLambda showLoadingTitle = new MultiLambda(3);
    public static final MultiLambda homeGroupLayout = new MultiLambda(4);
    public static final MultiLambda audioInfoLayout = new MultiLambda(5);
    public static final MultiLambda sleepNoteLayout = new MultiLambda(6);
    public static final MultiLambda setupSleepNoteList = new MultiLambda(7);
    /**
     * Kind 8, the logger, has no shared instance and has to be built with new MultiLambda(8).
     */
    public static final MultiLambda reportGuideLayout = new MultiLambda(9);
    /**
     * Picks the branch in invoke and setupList. (Kinds 0 and 10-19, library internals, are
     * MultiLambdaMerged, out of the build.)
     */
    public final int kind;

    /**
     * Arity 2 matches invoke's two arguments, and the arity check before setupList stores
     * sleepNoteLayout depends on it.
     */
    public MultiLambda(int kind) {
        super(2);
        this.kind = kind;
    }

    /**
     * Only kinds 1 and 2 have their own branch, so kind 7, and any other kind passed here, runs
     * the default branch.
     */
    public final void setupList(BindingAdapter listSetupScope, RecyclerView recyclerView) {
        switch (this.kind) {
            case 1: {
                Map pool;
                KClass type;
                ConstantIntLambda layout;
                // The type is registered in the interface pool or the type pool depending on
                // whether it is an interface. The second constructor argument differs between the
                // two cases.
                if (Modifier.isInterface(SleepRiskItem.class.getModifiers())) {
                    pool = listSetupScope.getInterfacePool();
                    type = Reflection.getOrCreateKotlinClass(SleepRiskItem.class);
                    layout = new ConstantIntLambda(R.layout.item_risk, 16);
                } else {
                    pool = listSetupScope.getTypePool();
                    type = Reflection.getOrCreateKotlinClass(SleepRiskItem.class);
                    layout = new ConstantIntLambda(R.layout.item_risk, 17);
                }
                // Map.put replaces any provider already registered for this type, so running setup
                // twice keeps only the latest.
                pool.put(type, layout);
                return;
            }
            case 2: {
                Map pool;
                KClass type;
                ConstantIntLambda layout;
                if (Modifier.isInterface(CategoryItem.class.getModifiers())) {
                    pool = listSetupScope.getInterfacePool();
                    type = Reflection.getOrCreateKotlinClass(CategoryItem.class);
                    layout = new ConstantIntLambda(R.layout.item_sound_category, 18);
                } else {
                    pool = listSetupScope.getTypePool();
                    type = Reflection.getOrCreateKotlinClass(CategoryItem.class);
                    layout = new ConstantIntLambda(R.layout.item_sound_category, 19);
                }
                pool.put(type, layout);
                // Handlers are attached after the type is registered, and clicks are bound only to
                // the R.id.layout_root view of each row.
                listSetupScope.onChecked(new BinderItemUpdater(listSetupScope, 1));
                listSetupScope.onClick(new int[]{R.id.layout_root}, new ClickDispatchFunction(listSetupScope, 0));
                return;
            }
            default: {
                // The default branch registers two types on one adapter: String rows get a footer
                // layout and NotesItem rows get a per-item chooser.
                boolean stringIsInterface = Modifier.isInterface(String.class.getModifiers());
                Map interfaceMap = listSetupScope.getInterfacePool();
                Map classMap = listSetupScope.getTypePool();
                KClass stringType = Reflection.getOrCreateKotlinClass(String.class);
                if (stringIsInterface) {
                    interfaceMap.put(stringType, new LayoutIdProvider(R.layout.item_footer_120, 2));
                } else {
                    classMap.put(stringType, new LayoutIdProvider(R.layout.item_footer_120, 3));
                }
                // sleepNoteLayout is kind 6, so each NotesItem picks its title or note layout when
                // it is bound, not once at setup.
                MultiLambda multiLambda = sleepNoteLayout;
                boolean notesIsInterface = Modifier.isInterface(NotesItem.class.getModifiers());
                KClass notesType = Reflection.getOrCreateKotlinClass(NotesItem.class);
                // This throws ClassCastException unless the object is a function of arity 2, which
                // holds here because of super(2).
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(multiLambda, 2);
                if (notesIsInterface) {
                    interfaceMap.put(notesType, multiLambda);
                } else {
                    classMap.put(notesType, multiLambda);
                }
                listSetupScope.onChecked(new BinderItemUpdater(listSetupScope, 4));
                listSetupScope.onClick(new int[]{R.id.iv_icon}, new ClickDispatchFunction(listSetupScope, 1));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        // Title stays null unless o2 is a String, so the kind 3 branch then leaves the view
        // unchanged.
        String title = null;
        switch (kind) {
            case 1:
                setupList((BindingAdapter) o1, (RecyclerView) o2);
                return unit;
            case 2:
                setupList((BindingAdapter) o1, (RecyclerView) o2);
                return unit;
            case 3: {
                View view = (View) o1;
                if (o2 instanceof String) {
                    title = (String) o2;
                }
                if (title != null) {
                    TextView titleView = (TextView) view.findViewById(R.id.tv_title);
                    // A view without an R.id.tv_title child is skipped without error.
                    if (titleView != null) {
                        titleView.setText(title);
                    }
                }
                return unit;
            }
            case 4: {
                HomeGroup group = (HomeGroup) o1;
                // Group type 0 gives the grid layout and 1 gives horizontal, while any other
                // value, for example 5, falls through to horizontal2.
                int layoutType = group.getGroupType();
                return layoutType == 0 ? R.layout.item_home_list_grid
                        : layoutType == 1 ? R.layout.item_home_list_horizontal : R.layout.item_home_list_horizontal2;
            }
            case 5: {
                AudioInfo info = (AudioInfo) o1;
                // audioType 1 gives white noise and 2 gives mix noise, while anything else, for
                // example 0, gives item_home_horizontal3.
                int type = info.audioType;
                return type == 1 ? R.layout.item_white_noise
                        : type == 2 ? R.layout.item_mix_noise : R.layout.item_home_horizontal3;
            }
            case 6: {
                NotesItem notesItem = (NotesItem) o1;
                // A null icon marks a section title row, and any non-null icon gives the normal
                // note row.
                return notesItem.icon == null ? R.layout.item_sleep_note_title : R.layout.item_sleep_note;
            }
            case 7:
                setupList((BindingAdapter) o1, (RecyclerView) o2);
                return unit;
            case 8: {
                String tag = (String) o1;
                String content = (String) o2;
                // Kind 8 treats o1 as the log tag and o2 as the message and writes them at info
                // level.
                Log.i(tag, content);
                return unit;
            }
            case 9: {
                String page = (String) o1;
                int layout;
                // Pages "1" to "6" map to their own guide layouts, and any other string, for
                // example "0" or "8", gets guide 7.
                switch (page) {
                    case "1":
                        layout = R.layout.item_report_guide1;
                        break;
                    case "2":
                        layout = R.layout.item_report_guide2;
                        break;
                    case "3":
                        layout = R.layout.item_report_guide3;
                        break;
                    case "4":
                        layout = R.layout.item_report_guide4;
                        break;
                    case "5":
                        layout = R.layout.item_report_guide5;
                        break;
                    case "6":
                        layout = R.layout.item_report_guide6;
                        break;
                    default:
                        layout = R.layout.item_report_guide7;
                        break;
                }
                return layout;
            }
            // Any kind without a branch returns Unit and does nothing.
            default:
                return unit;
        }
    }
}
