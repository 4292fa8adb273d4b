/*
 * Handles taps on the five-option premium purchase screen. Tapping a product container calls
 * updateSelection, which resets the tint, icon and text colours of all five options and then
 * highlights only the tapped one, and copies that container's product and offer tags onto the
 * confirm button. Tapping any other view with a String product tag logs an analytics event, stores
 * the product id in PremiumManager and opens the pay flow with the screen's location. The title,
 * subtitle and highlight fields are public state that callers fill in, and updateSelection reads
 * them on every selection.
 */
package app.premium2;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import analytics.Analytics;
import ui.activity.BaseActivity;
import app.config.RemoteConfigManager;
import app.databinding.PremiumBaseBinding;
import app.dispatch.SwitchedCallback;
import app.billing.PremiumManager;
import app.media.model.PayNavigator;
import app.noise.DelayedHideRunnable;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.premium.PayActivity;
import com.example.mysleep.ui.premium.PremiumActivity;

/**
 * PremiumActivity premium
 *  Product 点击事件处理
 */
public final class PremiumProductClickListener implements View.OnClickListener {

    public final BaseActivity activity;
    public final PremiumBaseBinding binding;

    /**
     * Button title and subtitle for each product, numbered 1 to 5 to match layout_product1 to
     * layout_product5. An entry left empty shows blank text and also hides the sub-button.
     */
    public String titleProduct1 = "";
    public String titleProduct2 = "";
    public String titleProduct3 = "";
    public String titleProduct4 = "";
    public String subtitleProduct1 = "";
    public String subtitleProduct2 = "";
    public String subtitleProduct3 = "";
    public String subtitleProduct4 = "";
    public String titleProduct5 = "";
    public String subtitleProduct5 = "";

    /**
     * Optional styled text for the first product's title. When it is set, updateSelection
     * recolours its spans on every selection and writes it back to tvTitle1.
     */
    public SpannableStringBuilder highlightText;

    public final int productTagKey = R.id.tag_product;
    public final int offerTagKey = R.id.tag_offer;

    public final String location;
    public final String watchType;

    public PremiumProductClickListener(PremiumActivity activity, PremiumBaseBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // Both values are read once from the activity's parameters at construction and may be
        // null.
        this.location = activity.getParam().getString("location");
        this.watchType = activity.getParam().getString("watchType");
    }

    /**
     * Each lazy value calls its factory on first access and keeps the result for later reads. The
     * integer is passed to the factory unchanged.
     */
    public final kotlin.Lazy productsLazy = kotlin.LazyKt.lazy(new ServiceFactory(this, 1));
    public final kotlin.Lazy offersLazy = kotlin.LazyKt.lazy(new ServiceFactory(this, 0));

    public final void updateSelection(int viewId) {
        PremiumBaseBinding b = this.binding;

        // 非产品视图不处理
        if (viewId != R.id.layout_product1 && viewId != R.id.layout_product2 && viewId != R.id.layout_product3
                && viewId != R.id.layout_product4 && viewId != R.id.layout_product5) {
            // Any id other than the five containers returns here before any view is touched, so
            // the chains below only ever see a product id.
            return;
        }

        // 更新标题
        b.tvBtn.setText(viewId == R.id.layout_product1 ? this.titleProduct1 :
                viewId == R.id.layout_product2 ? titleProduct2 :
                        viewId == R.id.layout_product3 ? titleProduct3 :
                                viewId == R.id.layout_product4 ? this.titleProduct4 :
                                        viewId == R.id.layout_product5 ? titleProduct5 : null);

        // 更新子标题
        b.tvSubBtn.setText(viewId == R.id.layout_product1 ? this.subtitleProduct1 :
                viewId == R.id.layout_product2 ? subtitleProduct2 :
                        viewId == R.id.layout_product3 ? subtitleProduct3 :
                                viewId == R.id.layout_product4 ? this.subtitleProduct4 :
                                        viewId == R.id.layout_product5 ? subtitleProduct5 : null);

        // 控制按钮的可见性 b.tvSubBtn.setVisibility
        View b2 = b.tvSubBtn;
        boolean b3;
        // The sub-button is visible only when the remote switch is on and the subtitle just set is
        // not blank. For example, with the switch on and an empty subtitle, the sub-button is
        // GONE.
        if (!RemoteConfigManager.Companion.getOpenSubButtonEnabled() || !((!kotlin.text.StringsKt.isBlank(b.tvSubBtn.getText())))) {
            b3 = false;
        } else {
            b3 = true;
        }
        b2.setVisibility(b3 ? View.VISIBLE : View.GONE);

        // 重置所有产品布局背景
        b.premiumInclude.layoutProduct1.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#212639")));
        b.premiumInclude.layoutProduct2.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#212639")));
        b.premiumInclude.layoutProduct3.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#212639")));
        b.premiumInclude.layoutProduct4.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#212639")));
        b.premiumInclude.layoutProduct5.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#212639")));

        // 设置选择
        View selectedBg = viewId == R.id.layout_product1 ? b.premiumInclude.layoutProduct1 :
                viewId == R.id.layout_product2 ? b.premiumInclude.layoutProduct2 :
                        viewId == R.id.layout_product3 ? b.premiumInclude.layoutProduct3 :
                                viewId == R.id.layout_product4 ? b.premiumInclude.layoutProduct4 :
                                        viewId == R.id.layout_product5 ? b.premiumInclude.layoutProduct5 : null;
        // All five containers got the unselected tint first; clearing the tint on the chosen one
        // lets its own background show.
        if (selectedBg != null) selectedBg.setBackgroundTintList(null);

        // 设置选中状态的图标
        b.premiumInclude.ivIcon1.setImageResource(R.mipmap.subscribe_select);
        b.premiumInclude.ivIcon2.setImageResource(R.mipmap.subscribe_select);
        b.premiumInclude.ivIcon3.setImageResource(R.mipmap.subscribe_select);
        b.premiumInclude.ivIcon4.setImageResource(R.mipmap.subscribe_select);
        b.premiumInclude.ivIcon5.setImageResource(R.mipmap.subscribe_select);
        ImageView selectedItem = viewId == R.id.layout_product1 ? b.premiumInclude.ivIcon1 :
                viewId == R.id.layout_product2 ? b.premiumInclude.ivIcon2 :
                        viewId == R.id.layout_product3 ? b.premiumInclude.ivIcon3 :
                                viewId == R.id.layout_product4 ? b.premiumInclude.ivIcon4 :
                                        viewId == R.id.layout_product5 ? b.premiumInclude.ivIcon5 : null;
        // Icons follow the same pattern: all five get the unselected image, then the chosen one
        // gets the selected image.
        if (selectedItem != null) selectedItem.setImageResource(R.mipmap.guide_select);

        // 重置所有标题颜色 textColor
        b.premiumInclude.tvTitle1.setTextColor(Color.parseColor("#B2B4BA"));
        b.premiumInclude.tvTitle2.setTextColor(Color.parseColor("#B2B4BA"));
        b.premiumInclude.tvTitle3.setTextColor(Color.parseColor("#B2B4BA"));
        b.premiumInclude.tvTitle4.setTextColor(Color.parseColor("#B2B4BA"));
        b.premiumInclude.tvTitle5.setTextColor(Color.parseColor("#B2B4BA"));
        TextView activeTitle = viewId == R.id.layout_product1 ? b.premiumInclude.tvTitle1 :
                viewId == R.id.layout_product2 ? b.premiumInclude.tvTitle2 :
                        viewId == R.id.layout_product3 ? b.premiumInclude.tvTitle3 :
                                viewId == R.id.layout_product4 ? b.premiumInclude.tvTitle4 :
                                        viewId == R.id.layout_product5 ? b.premiumInclude.tvTitle5 : null;
        if (activeTitle != null) activeTitle.setTextColor(Color.parseColor("#FFFFFF"));

        // 价格颜色
        b.premiumInclude.tvDesc1.setTextColor(Color.parseColor("#B2B4BA"));
        b.premiumInclude.tvDesc3.setTextColor(Color.parseColor("#B2B4BA"));
        b.premiumInclude.tvDesc5.setTextColor(Color.parseColor("#B2B4BA"));
        // Only products 1, 3 and 5 have a price line here, so selecting product 2 or 4 leaves all
        // three prices in the unselected colour.
        TextView activePrice = viewId == R.id.layout_product1 ? b.premiumInclude.tvDesc1 :
                viewId == R.id.layout_product3 ? b.premiumInclude.tvDesc3 :
                        viewId == R.id.layout_product5 ? b.premiumInclude.tvDesc5 : null;
        if (activePrice != null) activePrice.setTextColor(Color.parseColor("#FFFFFF"));

        // 划线价颜色
        b.premiumInclude.tvPercent3.setTextColor(Color.parseColor(viewId == R.id.layout_product3 ? "#FFFFC646" : "#FFAA893E"));
        // Each discount label uses its brighter colour only while its own product is selected.
        b.premiumInclude.tvPercent5.setTextColor(Color.parseColor(viewId == R.id.layout_product5 ? "#FFFFC646" : "#FFAA893E"));

        // 加入按钮样式和文字颜色
        boolean isTrialSelected = (viewId == R.id.layout_product3) || (viewId == R.id.layout_product5);
        // Selecting product 3 or 5 gives the join area its checked background and white text;
        // products 1, 2 and 4 get the unchecked style.
        b.premiumInclude.layoutJoin.setBackgroundResource(isTrialSelected ? R.drawable.shape_join_bg : R.drawable.shape_join_bg_uncheck);
        b.premiumInclude.tvJoin.setTextColor(Color.parseColor(isTrialSelected ? "#FFFFFFFF" : "#FF6A88C5"));
        b.premiumInclude.tvJoinText.setTextColor(Color.parseColor(isTrialSelected ? "#FFFFFFFF" : "#FF6A88C5"));

        // 更新高亮文本颜色
        if (this.highlightText != null) {
            SpannableStringBuilder span = this.highlightText;
            // getSpans returns an array, so removing and re-adding spans inside the loop does not
            // disturb the iteration. Each span keeps its original range and flags and only its
            // colour changes; the highlight colour is used only while product 1 is selected.
            ForegroundColorSpan[] spans = span.getSpans(0, span.length(), ForegroundColorSpan.class);
            for (ForegroundColorSpan s : spans) {
                int start = span.getSpanStart(s);
                int end = span.getSpanEnd(s);
                int flags = span.getSpanFlags(s);
                span.removeSpan(s);
                int color = Color.parseColor(viewId == R.id.layout_product1 ? "#FFCC5F" : "#B2B4BA");
                span.setSpan(new ForegroundColorSpan(color), start, end, flags);
            }
            b.premiumInclude.tvTitle1.setText(span);
        }
    }

    /**
     * Maps the watchType parameter to a related key. For example, WATCH_CHART gives
     * WATCH_TIME_CHART, while null or an unlisted value such as WATCH_OTHER gives null.
     */
    public final String mapWatchType() {
        if (watchType == null) return null;
        switch (watchType) {
            case "WATCH_CHART":
                return "WATCH_TIME_CHART";
            case "WATCH_RECORD":
                return "WATCH_TIME_RECORD";
            case "WATCH_AUDIO":
                return "WATCH_TIME_AUDIO";
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        String productId = null;
        Object tag = v != null ? v.getTag(productTagKey) : null;
        if (tag instanceof String) {
            productId = (String) tag;
        }
        // A tap on a view without a String product tag does nothing.
        if (productId == null) return;

        String offerId = null;
        Object offerTag = v.getTag(offerTagKey);
        if (offerTag instanceof String) {
            offerId = (String) offerTag;
        }

        if (v.getId() == R.id.layout_product1 || v.getId() == R.id.layout_product2 ||
                v.getId() == R.id.layout_product3 || v.getId() == R.id.layout_product4 ||
                v.getId() == R.id.layout_product5) {
            // Product containers stop here after styling and tagging. The runnable gets this
            // listener and a fixed selector value and runs 200 ms later.
            updateSelection(v.getId());
            binding.btnOk.setTag(productTagKey, productId);
            binding.btnOk.setTag(offerTagKey, offerId);
            View joinBtn = binding.btnOk;
            joinBtn.postDelayed(new DelayedHideRunnable(this, 13), 200L);

            return;
        }

        // 事件日志
        Analytics.logEvent("subscribe_button_click_v110", new SwitchedCallback(16, this, productId));
        PremiumManager.productId = productId;
        // Request code 1006 and the location parameter go into the pay screen along with the
        // chosen ids.
        PayNavigator.launchPay(this.activity, 1006, this.location, productId, offerId);
    }
}
