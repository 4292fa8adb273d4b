/*
 * Click handler for the special-offer screen, with $r8$classId choosing among five behaviours. Ids
 * 0 to 2 open the privacy, terms and subscription pages. Id 3 picks a product from showCountdown
 * and starts PayActivity for a result. Any other id launches the special-offer load in the
 * activity's lifecycle scope. The purchase step matches case 2 of DialogClickListener, so the
 * dialog button and the on-screen button send the same payment request.
 */
package app.premium;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;


import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.PremiumProduct;
import com.example.mysleep.ui.premium.PayActivity;
import com.example.mysleep.ui.premium.SpecialOfferActivity;

public final class SpecialOfferClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final SpecialOfferActivity f$0;

    public SpecialOfferClickListener(SpecialOfferActivity specialOfferActivity, int classId) {
        this.$r8$classId = classId;
        this.f$0 = specialOfferActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PremiumProduct quarterlyProduct;
        int classId = this.$r8$classId;
        SpecialOfferActivity specialOfferActivity = this.f$0;
        switch (classId) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(specialOfferActivity, "this$0");
                String privacyUrl = specialOfferActivity.getString(R.string.privacy_web);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(privacyUrl, "getString(...)");
                // If startActivity throws, for example when no app can handle the link, the error
                // is printed and the tap is ignored; cases 1 and 2 do the same.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(privacyUrl));
                    specialOfferActivity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(specialOfferActivity, "this$0");
                String termsUrl = specialOfferActivity.getString(R.string.terms_web);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(termsUrl, "getString(...)");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(termsUrl));
                    specialOfferActivity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(specialOfferActivity, "this$0");
                String subscribeUrl = specialOfferActivity.getString(R.string.subscribe_web);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subscribeUrl, "getString(...)");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(subscribeUrl));
                    specialOfferActivity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(specialOfferActivity, "this$0");
                // While the countdown is showing, the weekly product is offered, otherwise the
                // quarterly one; the local variable holds either.
                if (specialOfferActivity.showCountdown) {
                    quarterlyProduct = app.billing.PremiumManager.getInstance().getWeeklyProduct();
                } else {
                    quarterlyProduct = app.billing.PremiumManager.getInstance().getQuarterlyProduct();
                }
                // When PremiumManager returns no product, the tap does nothing.
                if (quarterlyProduct != null) {
                    String productId = quarterlyProduct.getProductId();
                    String offerId = quarterlyProduct.getOfferId();
                    // A null productId throws a NullPointerException here, before PayActivity
                    // starts; offerId may be null and is put into the bundle as it is.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productId, "productId");
                    Intent payIntent = new Intent(specialOfferActivity, (Class<?>) PayActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("productId", productId);
                    bundle.putString("offerId", offerId);
                    bundle.putString("subscribeLocation", specialOfferActivity.sourceName);
                    payIntent.putExtra("PARAM_BUNDLE", bundle);
                    // Request code 1006 is the same one the gift screen and the dialog path use,
                    // and sourceName travels on as subscribeLocation.
                    specialOfferActivity.startActivityForResult(payIntent, 1006);
                    return;
                }
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(specialOfferActivity, "this$0");
                // The load is tied to the activity's lifecycle scope and is cancelled when the
                // activity is destroyed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(specialOfferActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> SpecialOfferLoadCoroutineKt.loadSpecialOffer(specialOfferActivity, cont));
                return;
        }
    }
}
