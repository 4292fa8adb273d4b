package app.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RefreshListBaseBinding;

/**
 * Makes header rows, and the row at selectedIndex, span the full grid width, while every other row
 * takes one span.
 */
public final class SpanSizeLookupImpl extends androidx.recyclerview.widget.u {
    public final MusicTabFragment fragment;
    public final int spanCount;

    public SpanSizeLookupImpl(GridLayoutManager gridLayoutManager, MusicTabFragment musicTabFragment) {
        this.fragment = musicTabFragment;
        this.spanCount = gridLayoutManager.b;
    }

    @Override
    public final int c(int i) {
        MusicTabFragment musicTabFragment = this.fragment;
        RecyclerView recyclerView = ((RefreshListBaseBinding) musicTabFragment.getBinding()).recyclerView;
        if_.a_2.k(recyclerView, "recyclerView");
        t6.d_2 bindingAdapter = i7.h_2.d(recyclerView);
        // The position is resolved against headers, footers and then models, with header and
        // footer counts subtracted. An out-of-range model index gives null and counts as not a
        // header.
        return ((bindingAdapter.i(i) ? bindingAdapter.s.get(i) instanceof HeaderItem : bindingAdapter.h(i) ? bindingAdapter.t.get((i - bindingAdapter.e()) - bindingAdapter.g()) instanceof HeaderItem : (bindingAdapter.u_2 == null || !(kg.q_2.K0(i - bindingAdapter.e(), bindingAdapter.u_2) instanceof HeaderItem)) ? false : true) || i == musicTabFragment.selectedIndex) ? this.spanCount : 1;
    }
}
