/*
 * One dialog button handler shared by four premium screens. $r8$classId picks the behaviour, and
 * f$0 must be the activity type that matches the id, or the cast throws ClassCastException. Ids 0
 * and 1 and the default forward the click by calling callOnClick on a view of that screen, so the
 * dialog reuses that view's own click listener. Id 2 starts the purchase screen directly. The
 * which argument is never read, so every button of the dialog does the same thing.
 */
package app.premium;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import ui.activity.BaseActivity;

import com.example.common.bean.PremiumProduct;
import com.example.mysleep.ui.premium.GiftActivity;
import com.example.mysleep.ui.premium.PayActivity;
import com.example.mysleep.ui.premium.PremiumActivity;
import com.example.mysleep.ui.premium.SpecialOfferActivity;
import com.example.mysleep.ui.premium.UnsubscribeActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 is the gift screen, 1 the premium screen and 2 the special offer; any other value is
     * treated as the unsubscribe screen.
     */
    public final int $r8$classId;
    public final BaseActivity f$0;

    public DialogClickListener(BaseActivity baseActivity, int classId) {
        this.$r8$classId = classId;
        this.f$0 = baseActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int classId = this.$r8$classId;
        BaseActivity baseActivity = this.f$0;
        switch (classId) {
            case 0:
                GiftActivity giftActivity = (GiftActivity) baseActivity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(giftActivity, "this$0");
                giftActivity.getTypedBinding().animationView.callOnClick();
                return;
            case 1:
                PremiumActivity premiumActivity = (PremiumActivity) baseActivity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                premiumActivity.getTypedBinding().btnOk.callOnClick();
                return;
            case 2:
                SpecialOfferActivity specialOfferActivity = (SpecialOfferActivity) baseActivity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(specialOfferActivity, "this$0");
                // While the countdown is showing, the weekly product is used, otherwise the
                // quarterly one, whatever the local name says. A null product makes the click do
                // nothing.
                PremiumProduct quarterlyProduct = specialOfferActivity.showCountdown ? app.billing.PremiumManager.getInstance().getWeeklyProduct() : app.billing.PremiumManager.getInstance().getQuarterlyProduct();
                if (quarterlyProduct != null) {
                    String productId = quarterlyProduct.getProductId();
                    String offerId = quarterlyProduct.getOfferId();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productId, "productId");
                    // Mirrors case 3 of SpecialOfferClickListener: the same PARAM_BUNDLE keys,
                    // sourceName as subscribeLocation, and request code 1006, so both paths send
                    // PayActivity identical extras.
                    Intent intent = new Intent(specialOfferActivity, (Class<?>) PayActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("productId", productId);
                    bundle.putString("offerId", offerId);
                    bundle.putString("subscribeLocation", specialOfferActivity.sourceName);
                    intent.putExtra("PARAM_BUNDLE", bundle);
                    specialOfferActivity.startActivityForResult(intent, 1006);
                    return;
                }
                return;
            default:
                UnsubscribeActivity unsubscribeActivity = (UnsubscribeActivity) baseActivity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unsubscribeActivity, "this$0");
                unsubscribeActivity.getTypedBinding().title.callOnClick();
                return;
        }
    }
}
