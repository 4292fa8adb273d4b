/*
 * Holder that binds its item view once at creation and keeps the resulting data binding, which may
 * be null, for the adapter to fill.
 */
package app.vip;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RiskVipViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;
    public RiskVipViewHolder(View itemView) {
        super(itemView);
        this.binding = DataBindingUtil.bind(itemView);
    }
}
