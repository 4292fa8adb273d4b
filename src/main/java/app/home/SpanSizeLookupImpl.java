/*
 * Sets grid span sizes for MusicTabFragment's list. A position takes the full row when its item is
 * a HeaderItem, whether that item is a header, a footer or a model, or when the position equals
 * the fragment's selectedIndex. Every other position takes one span.
 */
package app.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RefreshListBaseBinding;
import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SpanSizeLookupImpl extends GridLayoutManager.SpanSizeLookup {
    public final MusicTabFragment fragment;
    public final int spanCount;

    public SpanSizeLookupImpl(GridLayoutManager gridLayoutManager, MusicTabFragment musicTabFragment) {
        this.fragment = musicTabFragment;
        // Read once at construction, so a later change to the manager's span count is not seen
        // here.
        this.spanCount = gridLayoutManager.getSpanCount();
    }

    @Override
    public final int getSpanSize(int i) {
        MusicTabFragment musicTabFragment = this.fragment;
        RecyclerView recyclerView = ((RefreshListBaseBinding) musicTabFragment.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        BindingAdapter bindingAdapter = RecyclerUtilsKt.getBindingAdapter(recyclerView);
        // Footer positions subtract the headers and models: with 2 headers and 10 models, position
        // 12 is footer 0. Model positions subtract only the headers. getOrNull returns null when
        // the index is out of range, and that counts as not a HeaderItem.
        return ((bindingAdapter.isHeader(i) ? bindingAdapter.getHeaders().get(i) instanceof HeaderItem : bindingAdapter.isFooter(i) ? bindingAdapter.getFooters().get((i - bindingAdapter.getHeaderCount()) - bindingAdapter.getModelCount()) instanceof HeaderItem : (bindingAdapter.getModels() == null || !(CollectionsKt.getOrNull(bindingAdapter.getModels(), i - bindingAdapter.getHeaderCount()) instanceof HeaderItem)) ? false : true) || i == musicTabFragment.selectedIndex) ? this.spanCount : 1;
    }
}
