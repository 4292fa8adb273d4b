/*
 * Plain RecyclerView holder for a VIP benefit item view, with no state.
 */
package app.vip;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class VipBenefitViewHolder extends RecyclerView.ViewHolder {
    public VipBenefitViewHolder(View itemView) {
        super(itemView);
    }
}
