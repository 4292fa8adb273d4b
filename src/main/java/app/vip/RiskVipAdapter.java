/*
 * RecyclerView adapter for an endless carousel: it reports a huge item count and maps each
 * position back onto a lazily loaded item list by modulo, then sets the item on the holder's data
 * binding.
 */
package app.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.RiskVipItem;

import app.sleep.ItemSuppliers;

import kotlin.collections.CollectionsKt;

import com.bestsleeptrack.clockapp.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RiskVipAdapter extends RecyclerView.Adapter {
    /**
     * The list comes from ItemSuppliers.RISK_VIP_ITEMS on first access and is reused for every
     * bind after that.
     */
    public final Lazy items = LazyKt.lazy(ItemSuppliers.RISK_VIP_ITEMS);

    @Override
    public final int getItemCount() {
        // Integer.MAX_VALUE makes the scroll range practically unbounded.
        return Integer.MAX_VALUE;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RiskVipViewHolder vh = (RiskVipViewHolder)holder;
        Intrinsics.checkNotNullParameter(vh, "holder");

        // The item list repeats to give an endless carousel.
        List currentData = (List) items.getValue();
        // Example: with 4 items, position 9 maps to index 9 % 4 = 1; getOrNull yields null for an
        // out-of-range index, which skips the bind.
        RiskVipItem item = (RiskVipItem) CollectionsKt.getOrNull(currentData,
            position % ((List)this.items.getValue()).size());
        if (item != null) {
            ViewDataBinding binding = vh.binding;
            if (binding != null) {
                // Without executePendingBindings the new value is applied on the binding's next
                // scheduled pass rather than at once.
                binding.setVariable(2, item);

            }

        }
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every position uses the same item_risk_vip layout, so viewType is ignored.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_risk_vip, parent, false);
        Intrinsics.checkNotNull(v);
        return new RiskVipViewHolder(v);
    }
}
