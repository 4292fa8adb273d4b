/*
 * On each layout change of the watched view, registers the refresh layout's l1 listener with that
 * view's adapter when the adapter is a ListSetupScope.
 */
package app.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final View view;
    public final PageRefreshLayout layout;

    public LayoutChangeListener(View view, PageRefreshLayout layout) {
        this.view = view;
        this.layout = layout;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int value = PageRefreshLayout.y1;
        PageRefreshLayout layout = this.layout;
        Intrinsics.checkNotNullParameter(layout, "this$0");
        // Casts the stored view, not the callback's own view argument, so the stored view must be
        // a RecyclerView.
        RecyclerView.Adapter adapter = ((RecyclerView)this.view).getAdapter();
        // Other adapter types are ignored, and nothing is added for them.
        if (adapter instanceof ListSetupScope) {
            ((ListSetupScope)adapter).listeners.add(layout.l1);
        }
    }
}
