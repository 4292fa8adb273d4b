/*
 * Handles taps on the two-product subscription panel of UnsubscribeActivity. Product ids and offer
 * ids travel as view tags under productTagKey and offerTagKey. Tapping one of the two product
 * cards restyles the panel for it and copies its ids onto the title view. Tapping any other view
 * that carries a product id logs an analytics event, stores the id in PremiumManager and starts
 * payment.
 */
package app.premium2;

import app.databinding.MainPanelBinding;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import analytics.Analytics;
import app.noise.DelayedHideRunnable;
import app.dispatch.SwitchedCallback;
import app.billing.PremiumManager;
import app.media.model.PayNavigator;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.premium.UnsubscribeActivity;

public final class ProductClickListener implements View.OnClickListener {

    public final Activity activity;
    public final MainPanelBinding binding;
    public final String source;

    /**
     * These are the title texts for the first and second product. They start empty, and
     * updateSelection shows whichever one matches the tapped card.
     */
    public String product1Text;
    public String product2Text;

    public final int productTagKey;
    public final int offerTagKey;


    public ProductClickListener(UnsubscribeActivity activity, MainPanelBinding binding, String source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.binding = binding;
        this.source = source;

        this.product1Text = "";
        this.product2Text = "";
        this.productTagKey = R.id.tag_product;
        this.offerTagKey = R.id.tag_offer;
    }

    /**
     * Takes a view id. Only layout_product1 selects the first product, and any other id styles the
     * second. The chosen side loses its dark tint and gets the highlighted colours and icon, while
     * the other side gets the reverse.
     */
    public final void updateSelection(int i) {
        boolean isFirstProduct = i == R.id.layout_product1;
        MainPanelBinding mainPanelBinding = this.binding;
        mainPanelBinding.title.setText(isFirstProduct ? this.product1Text : this.product2Text);
        mainPanelBinding.layoutLeft.setBackgroundTintList(isFirstProduct ? null : ColorStateList.valueOf(Color.parseColor("#212639")));
        mainPanelBinding.layoutRight.setBackgroundTintList(isFirstProduct ? ColorStateList.valueOf(Color.parseColor("#212639")) : null);
        mainPanelBinding.ivIcon2.setImageResource(isFirstProduct ? R.mipmap.guide_select : R.mipmap.subscribe_select);
        mainPanelBinding.ivIcon3.setImageResource(isFirstProduct ? R.mipmap.subscribe_select : R.mipmap.guide_select);
        mainPanelBinding.text9.setTextColor(Color.parseColor(isFirstProduct ? "#FFFFFFFF" : "#FF858790"));
        mainPanelBinding.text10.setTextColor(Color.parseColor(isFirstProduct ? "#FF858790" : "#FFFFFFFF"));
        mainPanelBinding.text1.setTextColor(Color.parseColor(isFirstProduct ? "#FF959DC1" : "#FF858790"));
        mainPanelBinding.text2.setTextColor(Color.parseColor(isFirstProduct ? "#FF858790" : "#FF959DC1"));
        mainPanelBinding.text4.setTextColor(Color.parseColor(isFirstProduct ? "#FF85ADFF" : "#FF858790"));
        mainPanelBinding.text5.setTextColor(Color.parseColor(isFirstProduct ? "#FF858790" : "#FF85ADFF"));
        mainPanelBinding.text3.setBackgroundResource(isFirstProduct ? R.mipmap.offer_bg_checked : R.mipmap.offer_bg_uncheck);
        mainPanelBinding.text3.setTextColor(Color.parseColor(isFirstProduct ? "#FFDA2B2B" : "#FFA51919"));
    }

    @Override
    public final void onClick(View view) {
        // A null view, or one without a String product tag, is ignored. The offer tag may be
        // absent, in which case it stays null.
        Object productTag = view != null ? view.getTag(this.productTagKey) : null;
        String productId = productTag instanceof String ? (String) productTag : null;
        if (productId == null) {
            return;
        }
        Object offerTag = view.getTag(this.offerTagKey);
        String offerId = offerTag instanceof String ? (String) offerTag : null;
        if (view.getId() == R.id.layout_product1 || view.getId() == R.id.layout_product2) {
            updateSelection(view.getId());
            MainPanelBinding mainPanelBinding = this.binding;
            // Copying the card's ids to the title leaves the title view holding the ids of the
            // card chosen last.
            mainPanelBinding.title.setTag(this.productTagKey, productId);
            View titleView = mainPanelBinding.title;
            titleView.setTag(this.offerTagKey, offerId);
            // This runs on the UI thread 200 ms after the tap.
            titleView.postDelayed(new DelayedHideRunnable(this, 16), 200L);
            return;
        }
        Analytics.trackEvent("subscribe_button_click_v110", new SwitchedCallback(19, this, productId));
        // The id is kept in PremiumManager.productId before the pay screen starts with the panel's
        // source and the offer id, which may be null.
        PremiumManager.productId = productId;
        PayNavigator.launchPay(this.activity, 1006, this.source, productId, offerId);
    }

}
