/*
 * Draws and resets RecyclerView items while they are dragged or swiped, and computes the
 * auto-scroll step during a drag. translateItem lifts the active item above its siblings once and
 * saves its old elevation in a view tag. clearView restores that elevation and zeroes all
 * translations. For swipes, onDraw moves only a child tagged "swipe" when one exists.
 * getScrollAmount caches the per-frame scroll limit on first use and scales it by the
 * out-of-bounds distance and the elapsed time j.
 */
package app.swipe;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import anim.InterpolatorCurve;

import app.view.BindingHolder;

import kotlin.jvm.internal.Intrinsics;

import com.bestsleeptrack.clockapp.R;

import java.util.WeakHashMap;

import viewsupport.ViewProps;
import viewsupport.ViewStateMap;

public final class ItemTouchUiUtil {
    public static final InterpolatorCurve speedInterpolator = new InterpolatorCurve(1);
    public static final InterpolatorCurve distanceInterpolator = new InterpolatorCurve(2);
    public int lastDragDirection;
    /**
     * -1 means the dimension has not been read yet; getScrollAmount loads it once and reuses it
     * afterwards.
     */
    public int maxDragScrollPerFrame = -1;
    public BindingHolder dragInterpolator;
    public BindingHolder swipeInterpolator;

    public static void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View view = viewHolder.itemView;
        // translateItem stores the item's pre-lift elevation under this tag; when a Float is
        // present it is restored.
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float floatValue = ((Float) tag).floatValue();
            WeakHashMap weakHashMap = ViewStateMap.stateMap;
            ViewProps.setElevation(view, floatValue);
        }
        // Clearing the tag lets the next interaction record a new original elevation.
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        View findViewWithTag = viewHolder.itemView.findViewWithTag("swipe");
        if (findViewWithTag != null) {
            findViewWithTag.setTranslationX(0.0f);
        }
    }

    public static void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float f, float f2, int i, boolean z) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // 1 is ItemTouchHelper.ACTION_STATE_SWIPE. In a swipe with a tagged child, only that child
        // moves and the item's outer view stays put. Drags, and swipes without such a child, move
        // the whole item.
        if (i == 1) {
            View view = viewHolder.itemView;
            View findViewWithTag = view.findViewWithTag("swipe");
            if (findViewWithTag != null) {
                findViewWithTag.setTranslationX(f);
                return;
            }
        }
        translateItem(recyclerView, viewHolder, f, f2, z);
    }

    // Raises the active item above its siblings on first draw, then moves it
    public static void translateItem(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float f, float f2, boolean z) {
        View view2 = viewHolder.itemView;
        // z marks the active item. The null check means the lift happens once per interaction,
        // because later frames find the saved tag.
        if (z && view2.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            WeakHashMap weakHashMap = ViewStateMap.stateMap;
            Float valueOf = Float.valueOf(ViewProps.getElevation(view2));
            int childCount = recyclerView.getChildCount();
            float f3 = 0.0f;
            for (int i2 = 0; i2 < childCount; i2++) {
                View childAt = recyclerView.getChildAt(i2);
                if (childAt != view2) {
                    WeakHashMap weakHashMap2 = ViewStateMap.stateMap;
                    float elevation = ViewProps.getElevation(childAt);
                    if (elevation > f3) {
                        f3 = elevation;
                    }
                }
            }
            // The item is set one above the highest sibling: siblings at 0, 4 and 2 put it at 5.
            ViewProps.setElevation(view2, 1.0f + f3);
            view2.setTag(R.id.item_touch_helper_previous_elevation, valueOf);
        }
        view2.setTranslationX(f);
        view2.setTranslationY(f2);
    }

    public final int getScrollAmount(RecyclerView recyclerView, int i, int i2, long j) {
        int i3 = this.maxDragScrollPerFrame;
        if (i3 == -1) {
            this.maxDragScrollPerFrame = recyclerView.getResources().getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame);
        }
        int i4 = this.maxDragScrollPerFrame;
        // The out-of-bounds size over the view size, capped at 1, is shaped by the distance curve
        // and signed by direction. For example, a limit of 20, i of 100 and i2 of 50 give a ratio
        // of 0.5 and a result of 20 times the curve's value at 0.5.
        int signum = (int) (Math.signum(i2) * i4 * distanceInterpolator.getInterpolation(Math.min(1.0f, (Math.abs(i2) * 1.0f) / i)));
        // The time factor rises linearly from 0 to 1 over the first 2000 ms and stays at 1 after
        // that.
        float f = j <= 2000 ? ((float) j) / 2000.0f : 1.0f;
        int interpolation = (int) (speedInterpolator.getInterpolation(f) * signum);
        // A zero result becomes 1 or -1 in the direction of i2, so the step is never 0. An i2 of 0
        // gives -1.
        return interpolation == 0 ? i2 > 0 ? 1 : -1 : interpolation;
    }
}
