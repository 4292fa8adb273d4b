package app.home;

import android.os.Bundle;
import android.view.View;

import app.click.ThrottledClick;
import app.databinding.ItemAnalyzeChartBinding;
import app.events.FragmentAction;
import com.example.mysleep.view.BarChart;

import java.lang.reflect.InvocationTargetException;

/**
 * Lambda for SleepDataFragment. Kinds 0, 2 and default fill analytics or ad bundles, and kind 1
 * binds the bar chart's click.
 */
public final class ChartBindLambda extends wg.j_2 implements vg.b_2 {
    public final int kind;
    public final SleepDataFragment fragment;

    public ChartBindLambda(SleepDataFragment sleepDataFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = sleepDataFragment;
    }

    public final void fillBundle(Bundle bundle) {
        int i = this.kind;
        SleepDataFragment sleepDataFragment = this.fragment;
        switch (i) {
            case 0:
                if_.a_2.l(bundle, "$this$adNextResult");
                bundle.putString("folder", sleepDataFragment.folder);
                return;
            case 2:
                if_.a_2.l(bundle, "$this$pointFirebase");
                bundle.putString("day", String.valueOf(sleepDataFragment.totalDays));
                return;
            default:
                if_.a_2.l(bundle, "$this$pointFirebase");
                bundle.putString("day", String.valueOf(sleepDataFragment.totalDays));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            jg.o_2 unit = jg.o_2.a;
            SleepDataFragment sleepDataFragment = this.fragment;
            switch (this.kind) {
                case 0:
                    fillBundle((Bundle) obj);
                    return unit;
                case 1: {
                    t6.c_2 bindingHolder = (t6.c_2) obj;
                    if_.a_2.l(bindingHolder, "$this$onBind");
                    n4.a_2 existing = bindingHolder.d;
                    ItemAnalyzeChartBinding itemAnalyzeChartBinding = null;
                    // The view binding is created once by reflection and cached on the holder, so
                    // rebinding reuses it.
                    if (existing == null) {
                        try {
                            Object created = ItemAnalyzeChartBinding.class.getMethod("q", View.class).invoke(null, bindingHolder.itemView);
                            ItemAnalyzeChartBinding createdBinding = created instanceof ItemAnalyzeChartBinding ? (ItemAnalyzeChartBinding) created : null;
                            bindingHolder.d = createdBinding;
                            itemAnalyzeChartBinding = createdBinding;
                        } catch (InvocationTargetException e) {
                            // binding could not be created; the chart stays without a click sound
                        }
                    } else {
                        itemAnalyzeChartBinding = existing instanceof ItemAnalyzeChartBinding ? (ItemAnalyzeChartBinding) existing : null;
                    }
                    if (itemAnalyzeChartBinding != null) {
                        BarChart barChart = itemAnalyzeChartBinding.barChart;
                        if (barChart != null) {
                            FragmentAction action = new FragmentAction(sleepDataFragment, 24);
                            wg.t_2 lastClick = new wg.t_2();
                            // Clicks on the chart are throttled to one per 500 ms, with lastClick
                            // holding the time of the previous click.
                            barChart.setOnClickSound(new ThrottledClick(lastClick, 500, action, 6));
                        }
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
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
