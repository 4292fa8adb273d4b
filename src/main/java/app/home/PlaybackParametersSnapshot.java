package app.home;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

/**
 * One class serves many unrelated callbacks, and id picks the branch. The constants fix the id for
 * each use, so changing a number changes which behaviour that constant runs.
 */
public final class PlaybackParametersSnapshot extends Lambda implements Function1 {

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

    public PlaybackParametersSnapshot(int id) {
        super(1);
        this.id = id;
    }

    /**
     * Ids 12 and 13 log a DataStore corruption together with the current process name, then return
     * a value built with true. Any other id takes the settings branch.
     */
    public final c1.a_2 handleCorruption(z0.a_2 ex) {
        int id = this.id;
        String processName = "";
        switch (id) {
            case 12:
                {
                    Intrinsics.checkNotNullParameter(ex, "ex");
                    StringBuilder builder = new StringBuilder("CorruptionException in sessions DataStore in ");
                    // From API 33 the process name comes straight from Process. On API 28 to 32 it
                    // comes from Application, and when that is null or the device is older, from
                    // the helper.
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 33) {
                        processName = android.os.Process.myProcessName();
                        Intrinsics.checkNotNullExpressionValue(processName, "myProcessName()");
                    } else {
                        String name;
                        if (sdk < 28 || (name = Application.getProcessName()) == null) {
                            name = m.f_2.c();
                            // If every source fails, the name stays empty, so the message ends in
                            // " in ." instead of failing.
                            if (name != null) {
                                processName = name;
                            }
                        } else {
                            processName = name;
                        }
                    }
                    Log.w("FirebaseSessionsRepo", builder.append(processName).append('.').toString(), ex);
                    return new c1.a_2(true);
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(ex, "ex");
                    StringBuilder builder = new StringBuilder("CorruptionException in settings DataStore in ");
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 33) {
                        processName = android.os.Process.myProcessName();
                        Intrinsics.checkNotNullExpressionValue(processName, "myProcessName()");
                    } else {
                        String name;
                        if (sdk < 28 || (name = Application.getProcessName()) == null) {
                            name = m.f_2.c();
                            if (name != null) {
                                processName = name;
                            }
                        } else {
                            processName = name;
                        }
                    }
                    Log.w("SessionsSettings", builder.append(processName).append('.').toString(), ex);
                    return new c1.a_2(true);
                }
        }
    }

    /**
     * Id 14 builds the type with the flag false and every other id uses true. This matches
     * NON_NULL_TYPE (14) and NULLABLE_TYPE (16).
     */
    public final fh.m1_2 typeOf(Class cls) {
        kg.s_2 empty = kg.s_2.a;
        switch (id) {
            case 14:
                Intrinsics.checkNotNullParameter(cls, "it");
                return s4.g0_2.i(fh.b_2.a(cls), empty, false, empty);
            default:
                Intrinsics.checkNotNullParameter(cls, "it");
                return s4.g0_2.i(fh.b_2.a(cls), empty, true, empty);
        }
    }

    /**
     * Ids 23 and 24 behave the same. The parameter must be an oh.a1_2, or the cast throws.
     */
    public final CharSequence renderParameterType(lh.h1_2 parameter) {
        switch (id) {
            case 23:
                {
                    li.k_2 renderer = fh.u1_2.a;
                    aj.a0_2 type = ((oh.a1_2) parameter).getType();
                    Intrinsics.checkNotNullExpressionValue(type, "it.type");
                    return fh.u1_2.d(type);
                }
            default:
                {
                    li.k_2 renderer = fh.u1_2.a;
                    aj.a0_2 type = ((oh.a1_2) parameter).getType();
                    Intrinsics.checkNotNullExpressionValue(type, "it.type");
                    return fh.u1_2.d(type);
                }
        }
    }

    public final String className(Class cls) {
        switch (id) {
            case 20:
                Intrinsics.checkNotNullExpressionValue(cls, "it");
                return rh.d_2.b(cls);
            default:
                Intrinsics.checkNotNullExpressionValue(cls, "it");
                return rh.d_2.b(cls);
        }
    }

    /**
     * Ids 0 and 9 log fixed track names. Any other id, which is 11 here, logs the activity's
     * current trackName.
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
                bundle.putString("sleeptrack", SleepRecordActivity.trackName);
                return;
        }
    }

    /**
     * The id picks the branch. Every id not listed, which includes 29, returns whether the
     * argument is null.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                putSleepTrack((Bundle) obj);
                return unit;
            case 1:
                configureDivider((t6.g_2) obj);
                return unit;
            case 2:
                configureDivider((t6.g_2) obj);
                return unit;
            case 3:
                configureDivider((t6.g_2) obj);
                return unit;
            case 4:
                handleHolder((t6.c_2) obj);
                return unit;
            case 5:
                configureDivider((t6.g_2) obj);
                return unit;
            case 6:
                handleHolder((t6.c_2) obj);
                return unit;
            case 7:
                configureDivider((t6.g_2) obj);
                return unit;
            case 8:
                configureDivider((t6.g_2) obj);
                return unit;
            case 9:
                putSleepTrack((Bundle) obj);
                return unit;
            case 10:
                {
                    NotesItem notesItem = (NotesItem) obj;
                    Intrinsics.checkNotNullParameter(notesItem, "it");
                    return notesItem.title;
                }
            case 11:
                putSleepTrack((Bundle) obj);
                // The cases below return a value and not Unit, so callers must expect the result
                // type that matches their id.
                return unit;
            case 12:
                return handleCorruption((z0.a_2) obj);
            case 13:
                return handleCorruption((z0.a_2) obj);
            case 14:
                return typeOf((Class) obj);
            case 15:
                // The class only has to be non-null. Each call returns a new, empty map.
                Intrinsics.checkNotNullParameter((Class) obj, "it");
                return new ConcurrentHashMap<>();
            case 16:
                return typeOf((Class) obj);
            case 17:
                {
                    Class cls = (Class) obj;
                    Intrinsics.checkNotNullParameter(cls, "it");
                    return new fh.z_2(cls);
                }
            case 18:
                {
                    Class cls2 = (Class) obj;
                    Intrinsics.checkNotNullParameter(cls2, "it");
                    return new fh.r0_2(cls2);
                }
            case 19:
                {
                    // Unlike the other Class branches, this one takes a Method and names its
                    // return type.
                    Class returnType = ((Method) obj).getReturnType();
                    Intrinsics.checkNotNullExpressionValue(returnType, "it.returnType");
                    return rh.d_2.b(returnType);
                }
            case 20:
                return className((Class) obj);
            case 21:
                {
                    lh.w_2 functionDescriptor = (lh.w_2) obj;
                    Intrinsics.checkNotNullParameter(functionDescriptor, "descriptor");
                    // Builds a key of the form "rendered descriptor | signature", for example "fun
                    // f(): Int | f()I".
                    return li.k_2.e.w(functionDescriptor) + " | " + fh.v1_2.c(functionDescriptor).a();
                }
            case 22:
                {
                    lh.r0_2 propertyDescriptor = (lh.r0_2) obj;
                    Intrinsics.checkNotNullParameter(propertyDescriptor, "descriptor");
                    return li.k_2.e.w(propertyDescriptor) + " | " + fh.v1_2.b(propertyDescriptor).a();
                }
            case 23:
                return renderParameterType((lh.h1_2) obj);
            case 24:
                return renderParameterType((lh.h1_2) obj);
            case 25:
                return className((Class) obj);
            case 26:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    Object value = entry.getValue();
                    // Arrays are printed by content, for example "k=[1, 2]" and not an identity
                    // hash. A null value is not handled and throws on toString.
                    return ((String) entry.getKey()) + "=" + (value instanceof boolean[] ? Arrays.toString((boolean[]) value) : value instanceof char[] ? Arrays.toString((char[]) value) : value instanceof byte[] ? Arrays.toString((byte[]) value) : value instanceof short[] ? Arrays.toString((short[]) value) : value instanceof int[] ? Arrays.toString((int[]) value) : value instanceof float[] ? Arrays.toString((float[]) value) : value instanceof long[] ? Arrays.toString((long[]) value) : value instanceof double[] ? Arrays.toString((double[]) value) : value instanceof Object[] ? Arrays.toString((Object[]) value) : value.toString());
                }
            case 27:
                {
                    ij.j_2 sequence = (ij.j_2) obj;
                    Intrinsics.checkNotNullParameter(sequence, "it");
                    return sequence.iterator();
                }
            case 28:
                // Identity: the argument comes back unchanged.
                return obj;
            default:
                return Boolean.valueOf(obj == null);
        }
    }

    /**
     * Id 4 fills a group row's nested list. Any other id, meaning 6, frees recycled item
     * resources. Each binding is created lazily and cached in holder.d.
     */
    public final void handleHolder(t6.c_2 holder) {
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
                        Object model = holder.e();
                        HomeGroup group = (HomeGroup) (!(model instanceof HomeGroup) ? null : model);
                        if (group != null) {
                            n4.a_2 binding = holder.d;
                            HomeGridBinding gridBinding;
                            if (binding == null) {
                                try {
                                    // The binding is built by reflection on first use. If
                                    // invocation fails, it is treated as "not this layout" and the
                                    // next layout type is tried.
                                    Object bound = HomeGridBinding.class.getMethod("q", View.class).invoke(null, holder.itemView);
                                    gridBinding = (HomeGridBinding) (!(bound instanceof HomeGridBinding) ? null : bound);
                                    holder.d = gridBinding;
                                } catch (InvocationTargetException e) {
                                    gridBinding = null;
                                }
                            } else {
                                gridBinding = (HomeGridBinding) (!(binding instanceof HomeGridBinding) ? null : binding);
                            }
                            RecyclerView recyclerView;
                            // The grid, horizontal-list and group layouts are tried in order. The
                            // first binding with a RecyclerView receives group.audioList.
                            if (gridBinding == null || (recyclerView = gridBinding.recyclerView) == null) {
                                n4.a_2 binding2 = holder.d;
                                HomeListHorizontalBinding listBinding;
                                if (binding2 == null) {
                                    try {
                                        Object bound = HomeListHorizontalBinding.class.getMethod("q", View.class).invoke(null, holder.itemView);
                                        listBinding = (HomeListHorizontalBinding) (!(bound instanceof HomeListHorizontalBinding) ? null : bound);
                                        holder.d = listBinding;
                                    } catch (InvocationTargetException e) {
                                        listBinding = null;
                                    }
                                } else {
                                    listBinding = (HomeListHorizontalBinding) (!(binding2 instanceof HomeListHorizontalBinding) ? null : binding2);
                                }
                                if (listBinding != null) {
                                    recyclerView = listBinding.recyclerView;
                                } else {
                                    recyclerView = null;
                                }
                                if (recyclerView == null) {
                                    n4.a_2 binding3 = holder.d;
                                    HomeGroupHorizontalBinding groupBinding;
                                    if (binding3 == null) {
                                        try {
                                            Object bound = HomeGroupHorizontalBinding.class.getMethod("q", View.class).invoke(null, holder.itemView);
                                            groupBinding = (HomeGroupHorizontalBinding) (!(bound instanceof HomeGroupHorizontalBinding) ? null : bound);
                                            holder.d = groupBinding;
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
                            // A holder whose model is not a HomeGroup, or that matches no layout,
                            // is left untouched.
                            if (found != null) {
                                i7.h_2.d(view).n(group.audioList);
                            }
                        }
                        return;
                    }
                default:
                    {
                        Intrinsics.checkNotNullParameter(holder, "$this$onRecycled");
                        n4.a_2 binding = holder.d;
                        AbstractApneaItemBinding apneaBinding;
                        if (binding == null) {
                            try {
                                Object bound = AbstractApneaItemBinding.class.getMethod("q", View.class).invoke(null, holder.itemView);
                                apneaBinding = (AbstractApneaItemBinding) (!(bound instanceof AbstractApneaItemBinding) ? null : bound);
                                holder.d = apneaBinding;
                            } catch (InvocationTargetException e) {
                                apneaBinding = null;
                            }
                        } else {
                            apneaBinding = (AbstractApneaItemBinding) (!(binding instanceof AbstractApneaItemBinding) ? null : binding);
                        }
                        if (apneaBinding != null) {
                            BufferedView bufferedView = apneaBinding.apneaView;
                            Bitmap bitmap = bufferedView.buffer;
                            if (bitmap != null) {
                                // The offscreen bitmap is recycled and the reference cleared, so a
                                // reused view reallocates its buffer instead of drawing from a
                                // recycled bitmap.
                                bitmap.recycle();
                            }
                            bufferedView.buffer = null;
                        } else {
                            n4.a_2 binding2 = holder.d;
                            if (binding2 == null) {
                                try {
                                    Object bound = ItemAnalyzeChartBinding.class.getMethod("q", View.class).invoke(null, holder.itemView);
                                    ItemAnalyzeChartBinding boundChart = (ItemAnalyzeChartBinding) (!(bound instanceof ItemAnalyzeChartBinding) ? null : bound);
                                    holder.d = boundChart;
                                    chartBinding = boundChart;
                                    found = chartBinding;
                                } catch (InvocationTargetException e) {
                                    // The item view has no chart binding; nothing to refresh.
                                }
                            } else {
                                if (binding2 instanceof ItemAnalyzeChartBinding) {
                                    found = binding2;
                                }
                                // A cached binding of another type leaves found null, so the
                                // refresh below is skipped.
                                chartBinding = (ItemAnalyzeChartBinding) found;
                                found = chartBinding;
                            }
                            if (found != null) {
                                chartBinding.barChart.refresh();
                            }
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions, such as those from getMethod, without wrapping them or
            // declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The ids map to divider styles: 1, 2, 3 and 5 use width 16, 7 uses 20, and 8 gives a 1-wide
     * translucent line inset 24 on both sides.
     */
    public final void configureDivider(t6.g_2 decoration) {
        switch (id) {
            case 1:
                Intrinsics.checkNotNullParameter(decoration, "$this$divider");
                decoration.f(16);
                decoration.d = 3;
                decoration.c = true;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(decoration, "$this$divider");
                decoration.f(16);
                decoration.b = true;
                decoration.c = true;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(decoration, "$this$divider");
                decoration.f(16);
                decoration.b = true;
                decoration.c = true;
                return;
            case 5:
                Intrinsics.checkNotNullParameter(decoration, "$this$divider");
                decoration.f(16);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(decoration, "$this$divider");
                decoration.f(20);
                return;
            default:
                Intrinsics.checkNotNullParameter(decoration, "$this$divider");
                decoration.f(1);
                decoration.e("#16ffffff");
                t6.g_2.g(decoration, 24, 24);
                return;
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape as if it were unchecked. The
     * method itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
