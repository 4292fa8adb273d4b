/*
 * Handles taps on a two-option subscription plan screen. Both plan containers and the confirm
 * button carry a product id and an optional offer id as view tags. Tapping a plan restyles the two
 * options to mark it as chosen and copies its tags onto the confirm button, where a later tap
 * reads them. Any other tapped view with a String product tag records an analytics event, stores
 * the product id in PremiumManager and starts the pay flow.
 */
package app.premium2;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import analytics.Analytics;
import app.databinding.PlanLayoutBinding;
import app.dispatch.SwitchedCallback;
import app.billing.PremiumManager;
import app.media.model.PayNavigator;
import app.noise.DelayedHideRunnable;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.premium.PayActivity;

/**
 * 订阅计划点击事件处理
 */
public final class PlanClickListener implements View.OnClickListener {
    public final Activity activity;
    public final PlanLayoutBinding binding;
    public final String planKey;
    /**
     * Button labels for the first and second plan. They start empty, so the button text stays
     * blank until a caller assigns them.
     */
    public String titleSelected;
    public String titleUnselected;
    public final int productTagKey;
    public final int offerTagKey;

    public PlanClickListener(FragmentActivity activity, PlanLayoutBinding binding, String planKey) {
        this.activity = activity;
        this.binding = binding;
        this.planKey = planKey;
        this.titleSelected = "";
        this.titleUnselected = "";
        this.productTagKey = R.id.tag_product;
        this.offerTagKey = R.id.tag_offer;
    }

    @Override
    public final void onClick(View v) {
        String productId = null;
        Object tag = v != null ? v.getTag(productTagKey) : null;
        if (tag instanceof String) {
            productId = (String) tag;
        }
        // A null view, or a view without a String product tag, is ignored entirely: nothing is
        // restyled and no purchase starts.
        if (productId == null) return;

        String offerId = null;
        Object offerTag = v.getTag(offerTagKey);
        if (offerTag instanceof String) {
            offerId = (String) offerTag;
        }
        int containerId = v.getId();

        if (containerId == R.id.layout_product1 || containerId == R.id.layout_product2) {
            // True when the first plan was tapped; every style line below picks one of its two
            // values from this single flag.
            boolean isAnnual = v.getId() == R.id.layout_product1;
            PlanLayoutBinding binding = this.binding;

            binding.tvBtn.setText(isAnnual ? this.titleSelected : this.titleUnselected);
            binding.layoutProduct1.setBackgroundTintList(isAnnual ? null : ColorStateList.valueOf(Color.parseColor("#212639")));
            binding.layoutProduct2.setBackgroundTintList(isAnnual ? ColorStateList.valueOf(Color.parseColor("#212639")) : null);
            binding.ivIcon1.setImageResource(isAnnual ? R.mipmap.guide_select : R.mipmap.subscribe_select);
            binding.ivIcon2.setImageResource(isAnnual ? R.mipmap.subscribe_select : R.mipmap.guide_select);
            binding.tvTitle1.setTextColor(Color.parseColor(isAnnual ? "#FF8595DD" : "#B2B4BA"));
            binding.tvTitle2.setTextColor(Color.parseColor(isAnnual ? "#B2B4BA" : "#FF8595DD"));
            binding.tvDesc1.setTextColor(Color.parseColor(isAnnual ? "#FFFFFFFF" : "#B2B4BA"));
            binding.layoutJoin.setBackgroundResource(isAnnual ? R.drawable.shape_join_bg : R.drawable.shape_join_bg_uncheck);
            binding.tvJoin.setTextColor(Color.parseColor(isAnnual ? "#FFFFFFFF" : "#FF6A88C5"));
            binding.tvJoinText.setTextColor(Color.parseColor(isAnnual ? "#FFFFFFFF" : "#FF6A88C5"));
            View root = binding.btnOk;
            // Copying both tags lets the confirm tap act on the plan chosen last. A null offer tag
            // overwrites any offer set earlier.
            root.setTag(productTagKey, productId);
            root.setTag(offerTagKey, offerId);

            // The runnable receives this listener and a fixed selector value, and it runs 200 ms
            // later on the button's handler.
            root.postDelayed(new DelayedHideRunnable(this, 14), 200L);
        } else {

            // 事件日志
            Analytics.logEvent("subscribe_button_click_v110", new SwitchedCallback(17, this, productId));
            PremiumManager.productId = productId;
            // Request code 1017 and the plan key go into the pay screen along with the chosen ids.
            PayNavigator.launchPay(this.activity, 1017, this.planKey, productId, offerId);
        }
    }
}
