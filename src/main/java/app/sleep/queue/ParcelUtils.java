/*
 * Static helpers that wire a RecyclerView to BRV and to a pager layout manager. They can add a
 * configured DefaultDecoration, create and attach a BindingAdapter, read or replace its models,
 * and install hover-capable linear or grid layout managers chosen by bit flags. getModels and
 * setModels both go through getBindingAdapter, so a BindingAdapter must already be set on the list
 * or they throw. scrollToPage turns a target page of a ViewPagerLayoutManager into a pixel delta
 * and smooth-scrolls along that manager's orientation.
 */
package app.sleep.queue;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.DefaultDecoration;
import com.drake.brv.layoutmanager.HoverGridLayoutManager;
import com.drake.brv.layoutmanager.HoverLinearLayoutManager;
import com.example.mysleep.view.layoutManager.ViewPagerLayoutManager;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The list helpers (BRV's: decoration, adapter and models, linear and grid layout, setup) and the
 * pager scroll. Play services' parcel writer and Glide's media URI check, which the shrinker merged
 * into this class, are in ParcelUtilsMerged.
 */
public abstract class ParcelUtils {


    public static final void addDecoration(RecyclerView recyclerView, Function1 function1) {
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        DefaultDecoration bindingItemDecoration = new DefaultDecoration(context);
        // The caller's block configures the decoration before it is attached to the list.
        function1.invoke(bindingItemDecoration);
        recyclerView.addItemDecoration(bindingItemDecoration);
    }

    public static final BindingAdapter getBindingAdapter(RecyclerView recyclerView) {

        Intrinsics.checkNotNullParameter(recyclerView, "<this>");

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        BindingAdapter boundBindingAdapter =
                adapter instanceof BindingAdapter ? (BindingAdapter) adapter : null;
        // Reached both when no adapter is set and when the adapter is some other type.
        if (boundBindingAdapter == null) {
            throw new NullPointerException("RecyclerView without BindingAdapter");
        }

        return boundBindingAdapter;
    }

    public static final List getModels(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        return getBindingAdapter(recyclerView).getModels();
    }

    public static void setGridLayout(RecyclerView recyclerView, int i, int i2) {
        // Bit 1 of the mask forces one span and ignores i; for example, setGridLayout(rv, 3, 1)
        // gives one span and setGridLayout(rv, 3, 0) gives three.
        int i3 = (i2 & 1) != 0 ? 1 : i;
        // Bit 2 selects orientation 1 (vertical in RecyclerView); without it the grid is
        // horizontal (0).
        int orientation = (i2 & 2) != 0 ? 1 : 0;
        // Bit 8 turns on reverse layout.
        boolean reverseLayout = (i2 & 8) != 0;
        HoverGridLayoutManager hoverGridLayoutManager = new HoverGridLayoutManager(recyclerView.getContext(), i3, orientation, false);
        hoverGridLayoutManager.setReverseLayout(reverseLayout);
        recyclerView.setLayoutManager(hoverGridLayoutManager);
    }

    public static void setLinearLayout(RecyclerView recyclerView, int i) {
        int i2;
        boolean reverseLayout;
        // Bit 1 selects orientation 1 (vertical); bit 4 selects reverse layout; stack-from-end is
        // always switched off.
        if ((i & 1) != 0) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        if ((i & 4) != 0) {
            reverseLayout = true;
        } else {
            reverseLayout = false;
        }
        HoverLinearLayoutManager hoverLinearLayoutManager = new HoverLinearLayoutManager(recyclerView.getContext(), i2, false);
        hoverLinearLayoutManager.setReverseLayout(reverseLayout);
        hoverLinearLayoutManager.setStackFromEnd(false);
        recyclerView.setLayoutManager(hoverLinearLayoutManager);
    }

    public static final void setModels(RecyclerView recyclerView, List list) {
        getBindingAdapter(recyclerView).setModels(list);
    }

    public static final BindingAdapter setupBindingAdapter(RecyclerView recyclerView, Function2 function2) {
        BindingAdapter boundBindingAdapter = new BindingAdapter();
        // The block receives the adapter and the list before setAdapter, so item types and
        // listeners are registered before the adapter is attached.
        function2.invoke(boundBindingAdapter, recyclerView);
        recyclerView.setAdapter(boundBindingAdapter);
        return boundBindingAdapter;
    }

    // Smoothly scrolls the list by the distance between the current offset and the given page.
    public static void scrollToPage(RecyclerView recyclerView, ViewPagerLayoutManager viewPagerLayoutManager, int i) {
        // Target offset is page × interval, negated for a reversed layout, minus the current
        // offset; for example, with interval 300, offset 450 and page 2 this gives 600 − 450 =
        // 150.
        float f = i * (!viewPagerLayoutManager.reverseLayout ?
                viewPagerLayoutManager.interval : -viewPagerLayoutManager.interval) - viewPagerLayoutManager.offset;
        // The gap is scaled by the manager's distance ratio and truncated to whole pixels.
        int delta = (int) (viewPagerLayoutManager.getDistanceRatio() * f);
        // Orientation 1 is vertical, so the delta goes on the y axis; any other orientation
        // scrolls along x.
        if (viewPagerLayoutManager.getOrientation() == 1) {
            recyclerView.smoothScrollBy(0, delta);
        } else {
            recyclerView.smoothScrollBy(delta, 0);
        }
    }
}
