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
import app.view.ListSetupScope;

import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * What the shrinker merged into MultiLambda besides the app's list setups and layout pickers
 * (kinds 1-9, which MultiLambda keeps): DataStore's pending-update failure (0) and kotlin
 * coroutine-context and comparison folds (10-19). Kept out of the build (pom.xml).
 *
 * Shared two-argument function object; {@link #kind} selects which body runs.
 */
public final class MultiLambdaMerged extends wg.j_2 implements vg.c_2 {
    /**
     * Each constant is a shared singleton for one kind. Kind 8 has no constant and is reached only
     * through a new MultiLambdaMerged(8).
     */
    public static final MultiLambdaMerged failPendingUpdate = new MultiLambdaMerged(0);
    public static final MultiLambdaMerged setupRiskList = new MultiLambdaMerged(1);
    public static final MultiLambdaMerged setupSoundCategoryList = new MultiLambdaMerged(2);
    public static final MultiLambdaMerged showLoadingTitle = new MultiLambdaMerged(3);
    public static final MultiLambdaMerged homeGroupLayout = new MultiLambdaMerged(4);
    public static final MultiLambdaMerged audioInfoLayout = new MultiLambdaMerged(5);
    public static final MultiLambdaMerged sleepNoteLayout = new MultiLambdaMerged(6);
    public static final MultiLambdaMerged setupSleepNoteList = new MultiLambdaMerged(7);
    public static final MultiLambdaMerged reportGuideLayout = new MultiLambdaMerged(9);
    public static final MultiLambdaMerged contextToString = new MultiLambdaMerged(10);
    public static final MultiLambdaMerged addContextElement = new MultiLambdaMerged(11);
    public static final MultiLambdaMerged compareItems = new MultiLambdaMerged(12);
    public static final MultiLambdaMerged plusContextElement = new MultiLambdaMerged(13);
    public static final MultiLambdaMerged keepBoolean = new MultiLambdaMerged(14);
    public static final MultiLambdaMerged equalValues = new MultiLambdaMerged(15);
    public static final MultiLambdaMerged countElements = new MultiLambdaMerged(16);
    public static final MultiLambdaMerged keepFirst = new MultiLambdaMerged(17);
    public static final MultiLambdaMerged discardValue = new MultiLambdaMerged(18);
    public static final MultiLambdaMerged keepState = new MultiLambdaMerged(19);
    /**
     * Picks the branch in invoke, foldElement and setupList. Kinds outside 0..18 fall to the
     * default of invoke, which returns o1 cast to qj.c0_2.
     */
    public final int kind;

    public MultiLambdaMerged(int kind) {
        // The argument 2 is the arity passed to the base function class.
        super(2);
        this.kind = kind;
    }

    /**
     * Adds an element to an accumulated context; kind 11 keeps the interceptor element last.
     */
    public final ng.i_2 foldElement(ng.g_2 element, ng.i_2 acc) {
        ng.i_2 result = element;
        switch (this.kind) {
            case 11: {
                // Removes any element with the same key, so the new element replaces it rather
                // than being duplicated.
                ng.i_2 removed = acc.W(element.getKey());
                ng.j_2 empty = ng.j_2.a;
                // When nothing is left after the removal, the element alone is the result.
                if (removed != empty) {
                    i9.b_2 interceptorKey = i9.b_2.f;
                    ng.f_2 interceptor = (ng.f_2) removed.F(interceptorKey);
                    if (interceptor == null) {
                        result = new ng.d_2(element, removed);
                    } else {
                        // The interceptor is lifted out and put back as the outermost left node.
                        // With only the interceptor left, the result is (interceptor, element);
                        // otherwise it is (interceptor, (element, rest)).
                        ng.i_2 left = removed.W(interceptorKey);
                        result = left == empty
                                ? new ng.d_2(interceptor, element)
                                : new ng.d_2(interceptor, new ng.d_2(element, left));
                    }
                }
                return result;
            }
            default:
                // Other kinds delegate to the context's own plus operation.
                return acc.P(element);
        }
    }

    public final void setupList(ListSetupScope listSetupScope, RecyclerView recyclerView) {
        switch (this.kind) {
            case 1: {
                Map pool;
                ch.t_2 type;
                ConstantIntLambda layout;
                // A class registers in classMap and an interface in interfaceMap. The int passed
                // with the layout selects the lambda body, with 16 for the interface path and 17
                // for the class path.
                if (Modifier.isInterface(SleepRiskItem.class.getModifiers())) {
                    pool = listSetupScope.interfaceMap;
                    type = wg.v_2.d(SleepRiskItem.class);
                    layout = new ConstantIntLambda(R.layout.item_risk, 16);
                } else {
                    pool = listSetupScope.classMap;
                    type = wg.v_2.d(SleepRiskItem.class);
                    layout = new ConstantIntLambda(R.layout.item_risk, 17);
                }
                pool.put(type, layout);
                return;
            }
            case 2: {
                Map pool;
                ch.t_2 type;
                ConstantIntLambda layout;
                if (Modifier.isInterface(CategoryItem.class.getModifiers())) {
                    pool = listSetupScope.interfaceMap;
                    type = wg.v_2.d(CategoryItem.class);
                    layout = new ConstantIntLambda(R.layout.item_sound_category, 18);
                } else {
                    pool = listSetupScope.classMap;
                    type = wg.v_2.d(CategoryItem.class);
                    layout = new ConstantIntLambda(R.layout.item_sound_category, 19);
                }
                pool.put(type, layout);
                // The updater and click target are set after the layout map entry is registered.
                listSetupScope.itemUpdater = new BinderItemUpdater(listSetupScope, 1);
                listSetupScope.setClickListener(R.id.layout_root, new ClickDispatchFunction(listSetupScope, 0));
                return;
            }
            default: {
                boolean stringIsInterface = Modifier.isInterface(String.class.getModifiers());
                Map interfaceMap = listSetupScope.interfaceMap;
                Map classMap = listSetupScope.classMap;
                ch.t_2 stringType = wg.v_2.d(String.class);
                if (stringIsInterface) {
                    interfaceMap.put(stringType, new LayoutIdProvider(R.layout.item_footer_120, 2));
                } else {
                    classMap.put(stringType, new LayoutIdProvider(R.layout.item_footer_120, 3));
                }
                // Notes items resolve their layout per item through kind 6, so the lambda itself
                // is stored as the provider.
                MultiLambdaMerged multiLambda = sleepNoteLayout;
                boolean notesIsInterface = Modifier.isInterface(NotesItem.class.getModifiers());
                ch.t_2 notesType = wg.v_2.d(NotesItem.class);
                // Asserts that the stored object is a two-argument function before it goes into
                // the map.
                wf.d_2.g(2, multiLambda);
                if (notesIsInterface) {
                    interfaceMap.put(notesType, multiLambda);
                } else {
                    classMap.put(notesType, multiLambda);
                }
                listSetupScope.itemUpdater = new BinderItemUpdater(listSetupScope, 4);
                listSetupScope.setClickListener(R.id.iv_icon, new ClickDispatchFunction(listSetupScope, 1));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        jg.o_2 unit = jg.o_2.a;
        int kind = this.kind;
        String title = null;
        switch (kind) {
            case 0: {
                // Only update messages hold a deferred that must be completed. Other message kinds
                // are ignored.
                StoreMessage message = (StoreMessage) o1;
                Throwable error = (Throwable) o2;
                if (message instanceof UpdateMessage) {
                    UpdateMessage update = (UpdateMessage) message;
                    // A null error means the scope ended normally, so pending updates still fail
                    // with a cancellation and never hang.
                    Throwable cause = error == null
                            ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                            : error;
                    ((lj.t_2) update.deferred).o0(cause);
                }
                return unit;
            }
            case 1:
                setupList((ListSetupScope) o1, (RecyclerView) o2);
                return unit;
            case 2:
                setupList((ListSetupScope) o1, (RecyclerView) o2);
                return unit;
            case 3: {
                View view = (View) o1;
                // Any non-String second argument leaves the title null, so nothing is changed. The
                // view is also left untouched when it has no tv_title.
                if (o2 instanceof String) {
                    title = (String) o2;
                }
                if (title != null) {
                    TextView titleView = (TextView) view.findViewById(R.id.tv_title);
                    if (titleView != null) {
                        titleView.setText(title);
                    }
                }
                return unit;
            }
            case 4: {
                HomeGroup group = (HomeGroup) o1;
                int layoutType = group.layoutType;
                // Layout type 0 gives the grid layout, 1 gives horizontal, and every other value
                // gives horizontal2.
                return layoutType == 0 ? R.layout.item_home_list_grid
                        : layoutType == 1 ? R.layout.item_home_list_horizontal : R.layout.item_home_list_horizontal2;
            }
            case 5: {
                AudioInfo info = (AudioInfo) o1;
                int type = info.type;
                // Type 1 gives white noise, 2 gives mix noise, and any other type gives the
                // horizontal3 layout.
                return type == 1 ? R.layout.item_white_noise
                        : type == 2 ? R.layout.item_mix_noise : R.layout.item_home_horizontal3;
            }
            case 6: {
                NotesItem notesItem = (NotesItem) o1;
                // A note without detail is rendered as a section title.
                return notesItem.detail == null ? R.layout.item_sleep_note_title : R.layout.item_sleep_note;
            }
            case 7:
                setupList((ListSetupScope) o1, (RecyclerView) o2);
                return unit;
            case 8: {
                String tag = (String) o1;
                String content = (String) o2;
                Log.i(tag, content);
                return unit;
            }
            case 9: {
                String page = (String) o1;
                int layout;
                // Pages "1" to "6" map one-to-one. Any other string gives guide 7, while a null
                // page throws in the switch.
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
            case 10: {
                String acc = (String) o1;
                ng.g_2 element = (ng.g_2) o2;
                // Joins the elements with ", ". For example, "" plus A gives "A", and then "A"
                // plus B gives "A, B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 11:
                // The accumulator comes first in invoke but second in foldElement, so the
                // arguments are swapped here.
                return foldElement((ng.g_2) o2, (ng.i_2) o1);
            case 12: {
                Integer order = lh.r_2.b((lh.p_2) o1, (lh.p_2) o2);
                // A null comparison result counts as equal, giving 0.
                return order != null ? order.intValue() : 0;
            }
            case 13:
                return foldElement((ng.g_2) o2, (ng.i_2) o1);
            case 14: {
                boolean value = (Boolean) o1;
                return value;
            }
            case 15:
                return if_.a_2.e(o1, o2);
            case 16:
                // Counter step for a fold. Each call adds 1 to the accumulated count and ignores
                // the element.
                return ((Number) o1).intValue() + 1;
            case 17:
                return o1;
            case 18:
                a5.b_2.y(o1);
                // Returns null rather than unit after passing o1 on.
                return null;
            default: {
                qj.c0_2 state = (qj.c0_2) o1;
                return state;
            }
        }
    }
}
