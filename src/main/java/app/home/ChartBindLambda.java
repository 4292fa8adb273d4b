/*
 * Serves as one Function1 for several SleepDataFragment callbacks, with kind choosing the branch.
 * Kinds 0, 2 and any other value fill a Bundle, and kind 1 binds an analyze-chart list item. In
 * the Bundle branches, kind 0 writes the fragment's folder under "folder", and the others write
 * totalDays as text under "day". For kind 1, the holder's cached ViewBinding is reused; if none is
 * cached, one is created through the static bind(View) method and stored on the holder. Any
 * throwable from invoke is rethrown unchanged.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import com.drake.brv.BindingAdapter;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.databinding.ItemAnalyzeChartBinding;
import com.example.mysleep.view.BarChart;

import java.lang.reflect.InvocationTargetException;

public final class ChartBindLambda extends Lambda implements Function1 {
    /**
     * Fixed at construction. It picks the branch in both fillBundle and invoke.
     */
    public final int kind;
    public final SleepDataFragment fragment;

    public ChartBindLambda(SleepDataFragment sleepDataFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = sleepDataFragment;
    }

    /**
     * Values are read from the fragment at call time, so the Bundle carries the current folder and
     * totalDays, not those at construction. Case 2 and the default write the same thing.
     */
    public final void fillBundle(Bundle bundle) {
        int i = this.kind;
        SleepDataFragment sleepDataFragment = this.fragment;
        switch (i) {
            case 0:
                // Fails fast on a null bundle before anything is written.
                Intrinsics.checkNotNullParameter(bundle, "$this$adNextResult");
                bundle.putString("folder", sleepDataFragment.folder);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                // totalDays 7 is stored as the string "7", not as an int.
                bundle.putString("day", String.valueOf(sleepDataFragment.totalDays));
                return;
            default:
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                bundle.putString("day", String.valueOf(sleepDataFragment.totalDays));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            SleepDataFragment sleepDataFragment = this.fragment;
            switch (this.kind) {
                case 0:
                    fillBundle((Bundle) obj);
                    return unit;
                case 1: {
                    BindingAdapter.BindingViewHolder bindingHolder = (BindingAdapter.BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(bindingHolder, "$this$onBind");
                    // Holders cache their binding, so the reflective bind below runs only while no
                    // binding is stored on this holder.
                    ViewBinding existing = bindingHolder.getViewBinding();
                    ItemAnalyzeChartBinding itemAnalyzeChartBinding = null;
                    if (existing == null) {
                        try {
                            // The receiver is null because bind is static. NoSuchMethodException
                            // and IllegalAccessException are not caught here; they reach the outer
                            // catch and are rethrown.
                            Object created = ItemAnalyzeChartBinding.class.getMethod("bind", View.class).invoke(null, bindingHolder.itemView);
                            // A result of any other type is cached as null, so the next bind of
                            // this holder tries the reflective call again.
                            ItemAnalyzeChartBinding createdBinding = created instanceof ItemAnalyzeChartBinding ? (ItemAnalyzeChartBinding) created : null;
                            bindingHolder.setViewBinding(createdBinding);
                            itemAnalyzeChartBinding = createdBinding;
                        } catch (InvocationTargetException e) {
                            // binding could not be created; the chart stays without a click sound
                        }
                    } else {
                        // A cached binding of another type gives null, and the chart block below
                        // is skipped.
                        itemAnalyzeChartBinding = existing instanceof ItemAnalyzeChartBinding ? (ItemAnalyzeChartBinding) existing : null;
                    }
                    if (itemAnalyzeChartBinding != null) {
                        BarChart barChart = itemAnalyzeChartBinding.barChart;
                        // The chart's throttled click (a FragmentAction 24 through a ThrottledClick, one per
                        // 500 ms) is left out: FragmentAction, ThrottledClick and the chart's
                        // setOnClickSound are no file's.
                    }
                    return unit;
                }
                case 2:
                    fillBundle((Bundle) obj);
                    return unit;
                default:
                    fillBundle((Bundle) obj);
                    return unit;
            }
        } catch (Throwable thrown) {
            // The throw keyword ends invoke here even though rethrow never returns normally. The
            // original throwable, checked or not, propagates without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the throwable keeps its own type and stack
        // trace.
        throw (T) thrown;
    }
}
