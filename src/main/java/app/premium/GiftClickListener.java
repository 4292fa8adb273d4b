/*
 * Click handler for the gift screen, with $r8$classId choosing among six behaviours. Id 0 plays
 * the spin animation on both Lottie views and attaches an AnimatorDispatchListener built with id 3
 * to the turntable view. Ids 1 to 3 open web pages from string resources, and id 4 launches the
 * gift offer load in the activity's lifecycle scope. Any other id reads the product and offer ids
 * stored as tags on the tapped view and starts PayActivity for a result.
 */
package app.premium;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import analytics.Analytics;
import app.dialog.AnimatorDispatchListener;
import app.billing.PremiumManager;
import app.dispatch.SwitchedCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.premium.GiftActivity;
import com.example.mysleep.ui.premium.PayActivity;

public final class GiftClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final GiftActivity f$0;

    public GiftClickListener(GiftActivity giftActivity, int classId) {
        this.$r8$classId = classId;
        this.f$0 = giftActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int classId = this.$r8$classId;
        GiftActivity giftActivity = this.f$0;
        switch (classId) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(giftActivity, "this$0");
                // The view is disabled before playing, so taps during the spin do nothing; nothing
                // in this class enables it again.
                view.setEnabled(false);
                LottieAnimationView titleText = giftActivity.getTypedBinding().includedLayout.backgroundAnimation;
                // Both views are limited to frames 20 to 150 of their animations.
                titleText.setMinAndMaxFrame(20, 150);
                titleText.setSpeed(1.0f);
                titleText.playAnimation();
                LottieAnimationView iconOne = giftActivity.getTypedBinding().includedLayout.turntableAnimation;
                iconOne.setMinAndMaxFrame(20, 150);
                // A repeat count of 0 plays the frame range once, so the attached listener gets a
                // single end.
                iconOne.setRepeatCount(0);
                iconOne.setRepeatMode(1);
                iconOne.addAnimatorListener(new AnimatorDispatchListener(giftActivity, 3));
                iconOne.playAnimation();
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(giftActivity, "this$0");
                String privacyUrl = giftActivity.getString(R.string.privacy_web);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(privacyUrl, "getString(...)");
                // startActivity can throw, for example ActivityNotFoundException when no app
                // handles a VIEW intent. The error is only printed and the tap is otherwise
                // ignored; ids 2 and 3 repeat this pattern for the terms and subscription pages.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(privacyUrl));
                    giftActivity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(giftActivity, "this$0");
                String termsUrl = giftActivity.getString(R.string.terms_web);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(termsUrl, "getString(...)");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(termsUrl));
                    giftActivity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(giftActivity, "this$0");
                String subscribeUrl = giftActivity.getString(R.string.subscribe_web);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subscribeUrl, "getString(...)");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(subscribeUrl));
                    giftActivity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(giftActivity, "this$0");
                // The load runs in the activity's lifecycle scope, so it is cancelled when the
                // activity is destroyed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(giftActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> GiftLoadCoroutineKt.loadGiftOffer(giftActivity, cont));
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(giftActivity, "this$0");
                // A product id tag is required: a missing or non-String tag turns the click into a
                // no-op. A missing offer id tag only passes null on to PayActivity.
                Object tag = view.getTag(giftActivity.tagProductId);
                String str = tag instanceof String ? (String) tag : null;
                if (str != null) {
                    Object tag2 = view.getTag(giftActivity.tagOfferId);
                    String offerId = tag2 instanceof String ? (String) tag2 : null;
                    // The analytics event is logged before navigation. The chosen id is also
                    // written to the static PremiumManager.productId, which is shared state
                    // visible beyond this screen.
                    Analytics.logEvent("subscribe_button_click_v110", new SwitchedCallback(15, giftActivity, str));
                    PremiumManager.productId = str;
                    // subscribeLocation is copied from the bundle this activity itself received,
                    // so the entry point is carried through to PayActivity.
                    String subscribeLocation = giftActivity.getParam().getString("subscribeLocation");
                    Intent payIntent = new Intent(giftActivity, (Class<?>) PayActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("productId", str);
                    bundle.putString("offerId", offerId);
                    bundle.putString("subscribeLocation", subscribeLocation);
                    payIntent.putExtra("PARAM_BUNDLE", bundle);
                    giftActivity.startActivityForResult(payIntent, 1006);
                    return;
                }
                return;
        }
    }
}
