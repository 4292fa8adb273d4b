/*
 * Holds four Kotlin lambda bodies for the analysis screen in one class, chosen by the type code.
 * Codes 1 and 3 are list-setup callbacks: each registers a row layout for DateScore or
 * SameDayReport models and attaches a click handler. Codes 0 and 2 are those click handlers.
 * invoke dispatches on type, so the arguments must match the code: a view holder and a Number
 * position for 0 and 2, or an adapter and a RecyclerView for 1 and 3. Setup code 1 creates a
 * code-0 handler and the default setup creates a code-2 handler, both bound to the same
 * AnalyzeFragment, which the handlers then act on.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ReportFragmentBinding;
import app.dialog.ConstantIntLambda;
import app.folder.FolderItem;
import app.sleep2.DateScore;

import com.bestsleeptrack.clockapp.R;

import java.lang.reflect.Modifier;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ClickSetupLambda extends Lambda implements Function2 {

    /**
     * Read again inside onClick, setup and invoke; onClick treats anything but 0 as the report
     * branch, and setup treats anything but 1 as the report branch.
     */
    public final int type;

    public final AnalyzeFragment fragment;

    public ClickSetupLambda(AnalyzeFragment analyzeFragment, int type) {
        // Arity 2 declares to the Kotlin runtime that this lambda takes two arguments.
        super(2);
        this.type = type;
        this.fragment = analyzeFragment;
    }

    /**
     * Click body for codes 0 and 2; position is the row position passed along with the holder.
     */
    public final void onClick(com.drake.brv.BindingAdapter.BindingViewHolder holder, int position) {
        int type = this.type;
        AnalyzeFragment analyzeFragment = this.fragment;
        // Code 0 selects a day; every other code arriving here, which in practice is 2, moves the
        // pager to the tapped report's folder.
        switch (type) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                Object model = holder.getModel();
                // A model of any other type is treated as absent, so a tap on a non-DateScore row
                // does nothing.
                if (!(model instanceof DateScore)) {
                    model = null;
                }
                DateScore dateScore = (DateScore) model;
                if (dateScore != null) {
                    int requestCode = AnalyzeFragment.REQUEST_CODE_UNUSED;
                    analyzeFragment.selectDay(position, dateScore);
                    return;
                }
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                Object item = holder.getModel();
                if (!(item instanceof SameDayReport)) {
                    item = null;
                }
                SameDayReport sameDayReport = (SameDayReport) item;
                // A report without a folder cannot be matched to a page, so the tap is ignored.
                if (sameDayReport == null || sameDayReport.folder == null) {
                    return;
                }
                // Linear search for the first sleepDays entry whose folder equals the report's.
                // For example, with folders [A, B, C] and report folder B, index ends at 1; with
                // no match it becomes -1 and the pager is left alone.
                Iterator it = analyzeFragment.sleepDays.iterator();
                int index = 0;
                while (true) {
                    if (it.hasNext()) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((FolderItem) it.next()).folder, sameDayReport.folder)) {
                            break;
                        } else {
                            index++;
                        }
                    } else {
                        index = -1;
                        break;
                    }
                }
                // The sleepDays index is passed straight to setCurrentItem as the page position.
                if (index != -1) {
                    ((ReportFragmentBinding) analyzeFragment.getBinding()).viewPager.setCurrentItem(index);
                    return;
                }
                return;
        }
    }

    public final void setup(com.drake.brv.BindingAdapter adapter, RecyclerView recyclerView) {
        int type = this.type;
        AnalyzeFragment analyzeFragment = this.fragment;
        switch (type) {
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "$this$setup");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "it");
                // DateScore's class modifiers, checked at run time, decide the pool: interfaces go
                // to the adapter's interface pool and concrete classes to its type pool; both
                // branches register the item_date layout.
                if (Modifier.isInterface(DateScore.class.getModifiers())) {
                    adapter.getInterfacePool().put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DateScore.class), new ConstantIntLambda(R.layout.item_date, 20));
                } else {
                    adapter.getTypePool().put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DateScore.class), new ConstantIntLambda(R.layout.item_date, 21));
                }
                // A tap on any of the seven weekday views in a row fires a new code-0 handler for
                // this fragment.
                adapter.onClick(new int[]{R.id.sun, R.id.mon, R.id.tue, R.id.wed, R.id.thu, R.id.fri, R.id.sat}, new ClickSetupLambda(analyzeFragment, 0));
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "$this$setup");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "it");
                if (Modifier.isInterface(SameDayReport.class.getModifiers())) {
                    adapter.getInterfacePool().put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SameDayReport.class), new ConstantIntLambda(R.layout.item_save_day_report, 22));
                } else {
                    adapter.getTypePool().put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SameDayReport.class), new ConstantIntLambda(R.layout.item_save_day_report, 23));
                }
                // Only taps on the row root reach the code-2 handler.
                adapter.onClick(new int[]{R.id.layout_root}, new ClickSetupLambda(analyzeFragment, 2));
                break;
        }
    }

    /**
     * Both click codes call the same onClick and both setup codes call the same setup; each of
     * those methods then splits on this.type again. The result is always Unit.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                onClick((com.drake.brv.BindingAdapter.BindingViewHolder) first, ((Number) second).intValue());
                return unit;
            case 1:
                setup((com.drake.brv.BindingAdapter) first, (RecyclerView) second);
                return unit;
            case 2:
                onClick((com.drake.brv.BindingAdapter.BindingViewHolder) first, ((Number) second).intValue());
                return unit;
            default:
                setup((com.drake.brv.BindingAdapter) first, (RecyclerView) second);
                return unit;
        }
    }
}
