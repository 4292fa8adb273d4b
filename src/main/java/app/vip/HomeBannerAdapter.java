/*
 * Banner adapter serving one of two item kinds, fixed by the style given to the constructor: style
 * 0 shows BannerCard items, any other style shows BenefitItem items. The view type it returns is
 * itself a layout resource id, which onCreateHolder inflates directly, and onBindView pushes the
 * item into the view's data binding. For banner cards, each bind also logs an analytics show event
 * keyed on the card's image resource.
 */
package app.vip;

import analytics.Analytics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.d_2;
import androidx.databinding.ViewDataBinding;

import kotlin.collections.EmptyList;

import com.bestsleeptrack.clockapp.R;
import com.youth.banner.adapter.BannerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class HomeBannerAdapter extends BannerAdapter {
    /**
     * 0 selects banner cards; every other value falls through to the benefit branch of each
     * switch.
     */
    public final int style;

    public HomeBannerAdapter(int style) {
        // Starts with no items.
        super(EmptyList.INSTANCE);
        this.style = style;
    }

    @Override
    public final int getItemViewType(int position) {
        switch (this.style) {
            case 0:
                BannerCard card = (BannerCard) getRealData(position);
                // A card using banner_image1 gets the second banner layout; every other card, and
                // a missing one, uses the first.
                return card == null || card.imageRes != R.mipmap.banner_image1 ? R.layout.item_home_banner : R.layout.item_home_banner2;
            case 1:
            default:
                BenefitItem item = (BenefitItem) getRealData(position);
                // There is no null check in this branch, so getRealData must return an item for
                // every position in this style.
                return item.benefitType == 0 ? R.layout.item_vip_all_benefit : R.layout.item_vip_benefit;
        }
    }

    @Override
    public final Object onCreateHolder(ViewGroup parent, int viewType) {
        switch (this.style) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // viewType is a layout id from getItemViewType, so it is inflated as-is without
                // attaching to parent.
                View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
                // Binding here attaches it to the view, which lets onBindView find it later with
                // DataBindingUtil.getBinding; if no binding comes back, the holder wraps the
                // inflated view instead.
                ViewDataBinding bdv = DataBindingUtil.bind(v);
                if (bdv == null) {
                    Intrinsics.checkNotNull(v);
                    return new BannerViewHolder(v);
                } else {
                    View root = bdv.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return new BannerViewHolder(root);
                }
            }
            case 1:
            default: {
                // Same inflation path as style 0, but the holder is a VipBenefitViewHolder, which
                // onBindView casts to.
                Intrinsics.checkNotNullParameter(parent, "parent");
                View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
                ViewDataBinding bdv = DataBindingUtil.bind(v);
                if (bdv == null) {
                    Intrinsics.checkNotNull(v);
                    return new VipBenefitViewHolder(v);
                } else {
                    View root = bdv.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return new VipBenefitViewHolder(root);
                }
            }
        }
    }

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        switch (this.style) {
            case 0: {
                // These casts match the holder and item types produced for style 0; any other type
                // throws ClassCastException.
                BannerViewHolder viewHolder = (BannerViewHolder) holder;
                BannerCard bannerCard = (BannerCard) data;
                View itemView = viewHolder.itemView;
                // Touches the binding mapper before the binding lookup.
                DataBinderMapperImpl mapper = d_2.a;
                // A view with no binding returns null here and stays unbound, though the show
                // event below is still logged.
                ViewDataBinding binding = DataBindingUtil.getBinding(itemView);
                if (binding != null) {
                    try {
                        // Sets binding variable 2 to the card, and executePendingBindings applies
                        // it immediately so a recycled view does not show the previous item for a
                        // frame.
                        binding.setVariable(2, bannerCard);
                        binding.executePendingBindings();
                    } catch (Exception e) {
                        // Binding failures are printed and swallowed so they do not propagate out
                        // of onBindView.
                        e.printStackTrace();
                    }
                }

                int imageRes = bannerCard.imageRes;
                String eventName;
                // Each of the four known banner images maps to its own event name; any other image
                // logs nothing.
                if (imageRes == R.mipmap.banner_image1) {
                    eventName = "home_bannewuser_show";
                } else if (imageRes == R.mipmap.banner_image2) {
                    eventName = "home_banolduser_show";
                } else if (imageRes == R.mipmap.banner_image3) {
                    eventName = "home_bannerdream_show";
                } else if (imageRes == R.mipmap.banner_image4) {
                    eventName = "home_bansleep_show";
                } else {
                    eventName = null;
                }

                if (eventName != null) {
                    // Logged on every bind, so a card bound again after scrolling logs again.
                    Analytics.logEvent(eventName, null);
                }
                break;
            }
            default: {
                // Benefit items go through the same binding steps but log no analytics event.
                VipBenefitViewHolder viewHolder = (VipBenefitViewHolder) holder;
                BenefitItem benefitItem = (BenefitItem) data;
                View itemView = viewHolder.itemView;
                // Touches the binding mapper before the binding lookup.
                DataBinderMapperImpl mapper = d_2.a;
                ViewDataBinding binding = DataBindingUtil.getBinding(itemView);
                if (binding != null) {
                    try {
                        binding.setVariable(2, benefitItem);
                        binding.executePendingBindings();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
