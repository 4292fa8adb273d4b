/*
 * Starts PayActivity for a result, packing the product id, offer id and location into one Bundle
 * under a single extra. The caller receives the outcome under requestCode.
 */
package app.media.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.mysleep.ui.premium.PayActivity;

/**
 * Opens the pay screen for a result: PayActivity reads the product, offer and location from the
 * "PARAM_BUNDLE" extra.
 */
public final class PayNavigator {
    /**
     * Private so the class only serves its static method.
     */
    private PayNavigator() {
    }

    public static void launchPay(Activity activity, int requestCode, String location, String productId, String offerId) {
        Intent intent = new Intent(activity, PayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        bundle.putString("offerId", offerId);
        bundle.putString("subscribeLocation", location);
        intent.putExtra("PARAM_BUNDLE", bundle);
        activity.startActivityForResult(intent, requestCode);
    }
}
