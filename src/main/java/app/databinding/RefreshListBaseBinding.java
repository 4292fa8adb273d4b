/*
 * Holds the recycler view and the PageRefreshLayout for a refreshable list; the constructor sets
 * both once from what subclasses pass in.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

public abstract class RefreshListBaseBinding extends androidx.databinding.k_2 {

    public final RecyclerView recyclerView;
    public final PageRefreshLayout refreshLayout;

    public RefreshListBaseBinding(Object obj, View view, RecyclerView recyclerView, PageRefreshLayout refreshLayout) {
        super(obj, 0, view);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
