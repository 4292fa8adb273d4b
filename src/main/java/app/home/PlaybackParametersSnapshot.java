/*
 * A single Function1 class whose int id selects one of several unrelated one-argument behaviours,
 * offered as shared static instances. The behaviours are: writing a "sleeptrack" analytics value
 * into a Bundle, configuring a BRV DefaultDecoration divider, binding or recycling a BRV
 * BindingViewHolder, and small helpers that return a note's title, a new ConcurrentHashMap, a
 * "key=value" string for a map entry, the argument itself, or whether the argument is null. invoke
 * dispatches on id to putSleepTrack, configureDivider or handleHolder, and each of those switches
 * on id again, so each helper's default branch decides what the ids invoke sends it but it doesn't
 * list. Instances hold only the id and keep no other state.
 */
package app.home;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.drake.brv.BindingAdapter;
import com.drake.brv.DefaultDecoration;
import com.drake.brv.annotaion.DividerOrientation;
import com.drake.brv.utils.RecyclerUtilsKt;

import app.databinding.AbstractApneaItemBinding;
import app.databinding.HomeGridBinding;
import app.databinding.HomeGroupHorizontalBinding;
import app.databinding.HomeListHorizontalBinding;
import app.databinding.ItemAnalyzeChartBinding;
import app.sleep.NotesItem;
import com.example.common.bean.HomeGroup;
import com.example.mysleep.ui.sleep.SleepRecordActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.sleep.BufferedView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PlaybackParametersSnapshot extends Lambda implements Function1 {

    /**
     * Every constant is one fixed id; since invoke has no case for ids 12–14, 16–25, 27 and 29,
     * those constants all return whether their argument is null.
     */
    public static final PlaybackParametersSnapshot SLEEP_TRACK_BANNER = new PlaybackParametersSnapshot(0);
    public static final PlaybackParametersSnapshot DIVIDER_16_TYPE_3 = new PlaybackParametersSnapshot(1);
    public static final PlaybackParametersSnapshot DIVIDER_16_BOTH = new PlaybackParametersSnapshot(2);
    public static final PlaybackParametersSnapshot DIVIDER_16_BOTH_SECOND = new PlaybackParametersSnapshot(3);
    public static final PlaybackParametersSnapshot GROUP_ON_BIND = new PlaybackParametersSnapshot(4);
    public static final PlaybackParametersSnapshot DIVIDER_16 = new PlaybackParametersSnapshot(5);
    public static final PlaybackParametersSnapshot ITEM_ON_RECYCLED = new PlaybackParametersSnapshot(6);
    public static final PlaybackParametersSnapshot DIVIDER_20 = new PlaybackParametersSnapshot(7);
    public static final PlaybackParametersSnapshot THIN_DIVIDER = new PlaybackParametersSnapshot(8);
    public static final PlaybackParametersSnapshot SLEEP_TRACK_MUSIC = new PlaybackParametersSnapshot(9);
    public static final PlaybackParametersSnapshot NOTES_TITLE = new PlaybackParametersSnapshot(10);
    public static final PlaybackParametersSnapshot SLEEP_TRACK_RECORD = new PlaybackParametersSnapshot(11);
    public static final PlaybackParametersSnapshot SESSIONS_CORRUPTION_HANDLER = new PlaybackParametersSnapshot(12);
    public static final PlaybackParametersSnapshot SETTINGS_CORRUPTION_HANDLER = new PlaybackParametersSnapshot(13);
    public static final PlaybackParametersSnapshot NON_NULL_TYPE = new PlaybackParametersSnapshot(14);
    public static final PlaybackParametersSnapshot NEW_CONCURRENT_MAP = new PlaybackParametersSnapshot(15);
    public static final PlaybackParametersSnapshot NULLABLE_TYPE = new PlaybackParametersSnapshot(16);
    public static final PlaybackParametersSnapshot CLASS_WRAPPER = new PlaybackParametersSnapshot(17);
    public static final PlaybackParametersSnapshot CLASS_CONTAINER = new PlaybackParametersSnapshot(18);
    public static final PlaybackParametersSnapshot RETURN_TYPE_NAME = new PlaybackParametersSnapshot(19);
    public static final PlaybackParametersSnapshot CLASS_NAME = new PlaybackParametersSnapshot(20);
    public static final PlaybackParametersSnapshot FUNCTION_SIGNATURE = new PlaybackParametersSnapshot(21);
    public static final PlaybackParametersSnapshot PROPERTY_SIGNATURE = new PlaybackParametersSnapshot(22);
    public static final PlaybackParametersSnapshot PARAMETER_TYPE = new PlaybackParametersSnapshot(23);
    public static final PlaybackParametersSnapshot PARAMETER_TYPE_SECOND = new PlaybackParametersSnapshot(24);
    public static final PlaybackParametersSnapshot CLASS_NAME_SECOND = new PlaybackParametersSnapshot(25);
    public static final PlaybackParametersSnapshot ENTRY_TO_STRING = new PlaybackParametersSnapshot(26);
    public static final PlaybackParametersSnapshot SEQUENCE_ITERATOR = new PlaybackParametersSnapshot(27);
    public static final PlaybackParametersSnapshot IDENTITY = new PlaybackParametersSnapshot(28);
    public static final PlaybackParametersSnapshot IS_NULL = new PlaybackParametersSnapshot(29);

    // Selects which of the shared behaviours this instance performs.
    public final int id;

    /**
     * Arity 1 is passed to Lambda because every behaviour takes exactly one argument.
     */
    public PlaybackParametersSnapshot(int id) {
        super(1);
        this.id = id;
    }

    /**
     * invoke routes ids 0, 9 and 11 here; 0 and 9 write fixed values, and any other id, in
     * practice 11, writes SleepRecordActivity.trackName as it stands at call time.
     */
    public final void putSleepTrack(Bundle bundle) {
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                bundle.putString("sleeptrack", "banner2300");
                return;
            case 9:
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                bundle.putString("sleeptrack", "music");
                return;
            default:
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                // If trackName is null at that moment, the key is stored with a null value.
                bundle.putString("sleeptrack", SleepRecordActivity.trackName);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                putSleepTrack((Bundle) obj);
                return unit;
            case 1:
                configureDivider((DefaultDecoration) obj);
                return unit;
            case 2:
                configureDivider((DefaultDecoration) obj);
                return unit;
            case 3:
                configureDivider((DefaultDecoration) obj);
                return unit;
            case 4:
                handleHolder((BindingAdapter.BindingViewHolder) obj);
                return unit;
            case 5:
                configureDivider((DefaultDecoration) obj);
                return unit;
            case 6:
                handleHolder((BindingAdapter.BindingViewHolder) obj);
                return unit;
            case 7:
                configureDivider((DefaultDecoration) obj);
                return unit;
            case 8:
                configureDivider((DefaultDecoration) obj);
                return unit;
            case 9:
                putSleepTrack((Bundle) obj);
                return unit;
            case 10:
                {
                    // Unlike the Bundle cases, this returns the note's title instead of Unit.
                    NotesItem notesItem = (NotesItem) obj;
                    Intrinsics.checkNotNullParameter(notesItem, "it");
                    return notesItem.title;
                }
            case 11:
                putSleepTrack((Bundle) obj);
                return unit;
            case 15:
                // The Class argument is only checked for null and is otherwise unused; each call
                // returns a new, empty map.
                Intrinsics.checkNotNullParameter((Class) obj, "it");
                return new ConcurrentHashMap<>();
            case 26:
                {
                    // A null entry is rejected here.
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    Object value = entry.getValue();
                    // Arrays get their contents printed, so key "ids" with int[]{1, 2} gives
                    // "ids=[1, 2]" instead of an identity hash; Object[] uses Arrays.toString, so
                    // nested arrays inside it still print as identity strings, a non-String key
                    // throws ClassCastException, and a null value throws NullPointerException at
                    // toString.
                    return ((String) entry.getKey()) + "=" + (value instanceof boolean[] ? Arrays.toString((boolean[]) value) : value instanceof char[] ? Arrays.toString((char[]) value) : value instanceof byte[] ? Arrays.toString((byte[]) value) : value instanceof short[] ? Arrays.toString((short[]) value) : value instanceof int[] ? Arrays.toString((int[]) value) : value instanceof float[] ? Arrays.toString((float[]) value) : value instanceof long[] ? Arrays.toString((long[]) value) : value instanceof double[] ? Arrays.toString((double[]) value) : value instanceof Object[] ? Arrays.toString((Object[]) value) : value.toString());
                }
            case 28:
                // Identity: the argument comes back unchanged, null included.
                return obj;
            default:
                // All ids without their own case end here and return Boolean.TRUE only for a null
                // argument.
                return Boolean.valueOf(obj == null);
        }
    }

    /**
     * Id 4 fills a group item's nested RecyclerView with the HomeGroup's audio list; any other id,
     * in practice 6, cleans up a holder being recycled by freeing an apnea view's bitmap or
     * refreshing a bar chart.
     */
    public final void handleHolder(BindingAdapter.BindingViewHolder holder) {
        // Checked reflection exceptions are passed on unchanged.
        try {
            int id = this.id;
            ItemAnalyzeChartBinding chartBinding = null;
            RecyclerView view = null;
            Object found = null;
            switch (id) {
                case 4:
                    {
                        Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                        Object model = holder.getModel();
                        // Holders whose model isn't a HomeGroup are left untouched.
                        HomeGroup group = (HomeGroup) (!(model instanceof HomeGroup) ? null : model);
                        if (group != null) {
                            // Three layouts are tried in turn, grid, horizontal list, then group
                            // horizontal; when the holder has no cached binding, the layout's
                            // static bind(View) is called by reflection and its result cached with
                            // setViewBinding, so later binds skip reflection.
                            ViewBinding binding = holder.getViewBinding();
                            HomeGridBinding gridBinding;
                            if (binding == null) {
                                try {
                                    Object bound = HomeGridBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                                    gridBinding = (HomeGridBinding) (!(bound instanceof HomeGridBinding) ? null : bound);
                                    holder.setViewBinding(gridBinding);
                                } catch (InvocationTargetException e) {
                                    // bind throws when the item view lacks that layout's views;
                                    // the failure is wrapped in InvocationTargetException, nothing
                                    // is cached, and so the next layout's reflective bind can
                                    // still run.
                                    gridBinding = null;
                                }
                            } else {
                                gridBinding = (HomeGridBinding) (!(binding instanceof HomeGridBinding) ? null : binding);
                            }
                            RecyclerView recyclerView;
                            // The fallback chain runs when the grid binding is absent or its
                            // recyclerView is null; the assignment inside the condition keeps the
                            // grid's RecyclerView for the success branch.
                            if (gridBinding == null || (recyclerView = gridBinding.recyclerView) == null) {
                                ViewBinding binding2 = holder.getViewBinding();
                                HomeListHorizontalBinding listBinding;
                                if (binding2 == null) {
                                    try {
                                        Object bound = HomeListHorizontalBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                                        listBinding = (HomeListHorizontalBinding) (!(bound instanceof HomeListHorizontalBinding) ? null : bound);
                                        holder.setViewBinding(listBinding);
                                    } catch (InvocationTargetException e) {
                                        listBinding = null;
                                    }
                                } else {
                                    // A binding already cached as another layout fails this
                                    // instanceof test and gives null, so a cached grid binding
                                    // with no RecyclerView ends the search here.
                                    listBinding = (HomeListHorizontalBinding) (!(binding2 instanceof HomeListHorizontalBinding) ? null : binding2);
                                }
                                if (listBinding != null) {
                                    recyclerView = listBinding.recyclerView;
                                } else {
                                    recyclerView = null;
                                }
                                if (recyclerView == null) {
                                    ViewBinding binding3 = holder.getViewBinding();
                                    HomeGroupHorizontalBinding groupBinding;
                                    if (binding3 == null) {
                                        try {
                                            Object bound = HomeGroupHorizontalBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                                            groupBinding = (HomeGroupHorizontalBinding) (!(bound instanceof HomeGroupHorizontalBinding) ? null : bound);
                                            holder.setViewBinding(groupBinding);
                                        } catch (InvocationTargetException e) {
                                            groupBinding = null;
                                        }
                                    } else {
                                        groupBinding = (HomeGroupHorizontalBinding) (!(binding3 instanceof HomeGroupHorizontalBinding) ? null : binding3);
                                    }
                                    if (groupBinding != null) {
                                        view = groupBinding.recyclerView;
                                        found = view;
                                    }
                                } else {
                                    view = recyclerView;
                                    found = view;
                                }
                            } else {
                                view = recyclerView;
                                found = view;
                            }
                            // found mirrors view, so models are set only once some layout produced
                            // a RecyclerView; otherwise the holder is left as it was.
                            if (found != null) {
                                RecyclerUtilsKt.setModels(view, group.getAudioList());
                            }
                        }
                        return;
                    }
                default:
                    {
                        Intrinsics.checkNotNullParameter(holder, "$this$onRecycled");
                        // Recycling first tries the apnea item layout, using the same
                        // cache-or-reflect pattern as the bind branch.
                        ViewBinding binding = holder.getViewBinding();
                        AbstractApneaItemBinding apneaBinding;
                        if (binding == null) {
                            try {
                                Object bound = AbstractApneaItemBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                                apneaBinding = (AbstractApneaItemBinding) (!(bound instanceof AbstractApneaItemBinding) ? null : bound);
                                holder.setViewBinding(apneaBinding);
                            } catch (InvocationTargetException e) {
                                apneaBinding = null;
                            }
                        } else {
                            apneaBinding = (AbstractApneaItemBinding) (!(binding instanceof AbstractApneaItemBinding) ? null : binding);
                        }
                        if (apneaBinding != null) {
                            BufferedView bufferedView = apneaBinding.apneaView;
                            // The bitmap is recycled to free its pixel memory at once, and the
                            // field is then cleared, because drawing a recycled Bitmap throws;
                            // leaving the reference set would break the view when the holder is
                            // reused.
                            Bitmap bitmap = bufferedView.buffer;
                            if (bitmap != null) {
                                bitmap.recycle();
                            }
                            bufferedView.buffer = null;
                        } else {
                            // Reached when the holder isn't an apnea item; the chart layout is
                            // tried next.
                            ViewBinding binding2 = holder.getViewBinding();
                            if (binding2 == null) {
                                try {
                                    Object bound = ItemAnalyzeChartBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                                    ItemAnalyzeChartBinding boundChart = (ItemAnalyzeChartBinding) (!(bound instanceof ItemAnalyzeChartBinding) ? null : bound);
                                    holder.setViewBinding(boundChart);
                                    chartBinding = boundChart;
                                    found = chartBinding;
                                } catch (InvocationTargetException e) {
                                    // The item view has no chart binding; nothing to refresh.
                                }
                            } else {
                                // A cached binding of another type leaves found null, so the chart
                                // refresh below is skipped.
                                if (binding2 instanceof ItemAnalyzeChartBinding) {
                                    found = binding2;
                                }
                                chartBinding = (ItemAnalyzeChartBinding) found;
                                found = chartBinding;
                            }
                            // found is non-null only when chartBinding holds an
                            // ItemAnalyzeChartBinding, so the refresh can't hit a null binding.
                            if (found != null) {
                                chartBinding.barChart.refresh();
                            }
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including checked NoSuchMethodException or IllegalAccessException
            // from the reflective lookups, is rethrown unchanged; sneakyThrow never returns, and
            // the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * invoke routes ids 1, 2, 3, 5, 7 and 8 here; ids 1, 2, 3 and 5 use a divider of 16, id 7 uses
     * 20, and the default, in practice id 8, draws a thin coloured line.
     */
    public final void configureDivider(DefaultDecoration decoration) {
        switch (id) {
            case 1:
                Intrinsics.checkNotNullParameter(decoration, "$this$divider");
                decoration.setDivider(16, true);
                // Id 1 lays the divider out as a grid and also draws it after the last item.
                decoration.setOrientation(DividerOrientation.GRID);
                decoration.setEndVisible(true);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(decoration, "$this$divider");
                decoration.setDivider(16, true);
                // Ids 2 and 3 configure the same thing: dividers before the first and after the
                // last item as well as between items.
                decoration.setStartVisible(true);
                decoration.setEndVisible(true);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(decoration, "$this$divider");
                decoration.setDivider(16, true);
                decoration.setStartVisible(true);
                decoration.setEndVisible(true);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(decoration, "$this$divider");
                decoration.setDivider(16, true);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(decoration, "$this$divider");
                decoration.setDivider(20, true);
                return;
            default:
                Intrinsics.checkNotNullParameter(decoration, "$this$divider");
                // Passing false makes this 1 a raw value, unlike the true flag in the cases above.
                decoration.setDivider(1, false);
                // An ARGB string: white at alpha 0x16, which is 22 of 255, or about 9% opacity.
                decoration.setColor("#16ffffff");
                // The line is inset by 24 at both ends, and the false flag applies the same unit
                // handling as the width above.
                decoration.setMargin(24, 24, false);
                return;
        }
    }

    /**
     * Because T is erased, the cast does nothing at run time and the compiler asks for no
     * checked-exception handling, so any Throwable leaves unwrapped; the RuntimeException return
     * type only lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
