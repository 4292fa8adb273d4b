/*
 * One click listener shared by premium screens, with owner and payload typed as Object and cast
 * according to the action code. Action 0 expects a PremiumRetainDialog and a PremiumProduct, and
 * action 1 a SubscribeDialog and a PremiumProduct. A mismatched pair throws ClassCastException on
 * click.
 */
package app.dialog;

import android.view.View;

import com.example.common.bean.PremiumProduct;

import analytics.Analytics;
import app.dispatch.SwitchedCallback;
import app.media.model.PayNavigator;
import androidx.fragment.app.FragmentActivity;

public final class PremiumClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object payload;

    public PremiumClickListener(int action, Object owner, Object payload) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (action) {
            case 0: {
                PremiumRetainDialog retainDialog = (PremiumRetainDialog) owner;
                PremiumProduct product = (PremiumProduct) payload;
                Analytics.logEvent("subscribe_button_click_v110", new SwitchedCallback(6, retainDialog, product));
                // The retain dialog's source gets a "Pop_" prefix, so "home" becomes "Pop_home";
                // case 1 passes its popupTag unchanged.
                String source = "Pop_" + retainDialog.source;
                String productId = product.getProductId();
                String offerId = product.getOfferId();
                // Launches payment from the retain dialog's activity with code 1006; case 1 uses
                // 1016.
                PayNavigator.launchPay(retainDialog.activity, 1006, source, productId, offerId);
                return;
            }
            case 1: {
                SubscribeDialog subscribeDialog = (SubscribeDialog) owner;
                PremiumProduct product = (PremiumProduct) payload;
                int theme = SubscribeDialog.DEFAULT_THEME;
                // requireActivity() supplies the FragmentActivity handed to launchPay.
                FragmentActivity host = subscribeDialog.activity.requireActivity();
                String productId = product.getProductId();
                String offerId = product.getOfferId();
                PayNavigator.launchPay(host, 1016, subscribeDialog.popupTag, productId, offerId);
                return;
            }
            default:
                // The banner click (owner a BannerAdapter, payload its holder) is the banner library's own
                // (its private onCreateViewHolder lambda), which the served library runs itself.
                return;
        }
    }
}
