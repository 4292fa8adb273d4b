/*
 * Plain RecyclerView holder for a banner item view, with no extra state.
 */
package app.vip;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public BannerViewHolder(View itemView) {
        super(itemView);
    }
}
