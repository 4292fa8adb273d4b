/*
 * Runs a two-plan upgrade page. refreshPrices fills card 1 from PremiumManager's special product
 * and card 2 from the unsubscribe2 product in premiumInfo. It tags each card with its product and
 * offer ids, wires the clicks, and can animate the price from the original amount to the offer
 * amount. selectPlan restyles both cards around the chosen one. onClick either moves the
 * selection, copying that card's ids onto the OK button, or, for the OK button, starts payment
 * with the ids the button carries. The view tags and the two button texts are shared state, and
 * the texts stay empty until refreshPrices sets them.
 */
package app.premium2;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.text.style.CharacterStyle;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import analytics.Analytics;
import app.billing.PremiumManager;
import app.databinding.UpgradePageBinding;
import app.dialog.AnimatorDispatchListener;
import app.dispatch.SwitchedCallback;
import app.home.AppContext;
import app.media.model.PayNavigator;
import app.noise.DelayedHideRunnable;
import app.premium.PremiumHelper;
import app.view.animation.AnimatedTextUpdater;

import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.PremiumInfo;
import com.example.common.bean.PremiumProduct;
import com.example.mysleep.ui.premium.PayActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumPlanPicker implements View.OnClickListener {

    public final Activity activity;
    public final UpgradePageBinding binding;
    public final String location;
    /**
     * Button text used when card 1 is selected and when card 2 is selected. Both start empty and
     * are filled from the card-2 product in refreshPrices.
     */
    public String selectedText = "";
    public String fallbackText = "";
    /**
     * Keys under which the product id and the offer id are stored as view tags on both cards and
     * on the OK button.
     */
    public final int tagKeyProduct = R.id.tag_product;
    public final int tagKeyOffer = R.id.tag_offer;
    /**
     * Loaded once in the constructor and looped on the badge while card 1 is selected.
     */
    public final Animation badgeAnimation;

    public PremiumPlanPicker(Activity activity, UpgradePageBinding binding, String location) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(location, "location");
        this.activity = activity;
        this.binding = binding;
        this.location = location;
        badgeAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_badge_loop);
    }

    public final void selectPlan(int selectedId) {
        // Any id other than layout_product1, including layout_product2, styles card 2 as the
        // selected card.
        boolean is1 = selectedId == R.id.layout_product1;

        UpgradePageBinding b = this.binding;
        b.btnOk.setText(is1 ? selectedText : fallbackText);

        b.layoutProduct1.setBackgroundResource(is1 ? R.mipmap.sub_re_se : R.mipmap.sub_re_unse);
        b.layoutProduct2.setBackgroundResource(is1 ? R.mipmap.sub_re_unse : R.mipmap.sub_re_se);
        b.layoutBadge.setBackgroundResource(is1 ? R.mipmap.sub_polygon : R.mipmap.sub_polygon2);

        // The selected card gets white text and the other card muted colours; card 2's colours
        // mirror card 1's.
        b.tvPeriod1.setTextColor(Color.parseColor(is1 ? "#FFFFFF" : "#FF6C7496"));
        b.tvTitle1.setTextColor(Color.parseColor(is1 ? "#FFFFFF" : "#FFA8AFD0"));
        b.tvDesc1.setTextColor(Color.parseColor(is1 ? "#FFFFFF" : "#FF6C7496"));

        b.tvPeriod2.setTextColor(Color.parseColor(!is1 ? "#FFFFFF" : "#FF6C7496"));
        b.tvTitle2.setTextColor(Color.parseColor(!is1 ? "#FFFFFF" : "#FFA8AFD0"));
        b.tvDesc2.setTextColor(Color.parseColor(!is1 ? "#FFFFFF" : "#FF6C7496"));

        b.tvConvertPrice.setTextColor(Color.parseColor(is1 ? "#FF653F03" : "#FF4C3514"));
        b.tvJust.setTextColor(Color.parseColor(is1 ? "#FF8A5613" : "#FF61431C"));
        b.tvConvertPeriod.setTextColor(Color.parseColor(!is1 ? "#FF61431C" : "#FF8A5613"));

        // The badge animates only while card 1 is selected; clearAnimation stops it when card 2 is
        // chosen.
        if (is1) {
            b.layoutBadge.startAnimation(badgeAnimation);
        } else {
            b.layoutBadge.clearAnimation();
        }
    }

    public final void refreshPrices(boolean animate) {
        kotlin.Lazy managerLazy = PremiumManager.dispatcherLazy;
        // Without a special product, card 1 keeps its old texts and tags, and productId and
        // offerId stay null.
        PremiumProduct premiumProduct = PremiumManager.getInstance().getSpecialProduct();
        String productId = null;
        String offerId = null;

        if (premiumProduct != null) {
            int periodType = premiumProduct.getProductType();
            // Product type maps to a period label: 0 Yearly, 1 Day, 2 Weekly, 3 Monthly, 9
            // Lifetime. Any other value, such as 4, gives "--".
            binding.tvPeriod1.setText(periodType != 0 ? periodType != 1 ? periodType != 2 ? periodType != 3 ? periodType != 9 ? "--" : "Lifetime" : "Monthly" : "Weekly" : "Day"
                    : "Yearly");
            // PremiumHelper styles the title with a doubled-size span and the description with a
            // strikethrough span.
            binding.tvTitle1.setText(PremiumHelper.createStyledText(premiumProduct.getProductTitle(), premiumProduct, new CharacterStyle[]{new RelativeSizeSpan(2.0f)}));
            binding.tvDesc1.setText(PremiumHelper.createStyledText(premiumProduct.getProductDescription(), premiumProduct, new CharacterStyle[]{new StrikethroughSpan()}));
            binding.tvConvertPrice.setText(PremiumHelper.formatText("%convertPrice%", premiumProduct));
            binding.tvConvertPeriod.setText(PremiumHelper.formatText("/%convertPeriod%", premiumProduct));

            productId = premiumProduct.getEffectiveProductId();
            offerId = premiumProduct.getEffectiveOfferId();

            // Card 1 carries the effective ids. The locals are then switched to the raw product
            // and offer ids, and those are what the OK button receives as its default below.
            binding.layoutProduct1.setTag(tagKeyProduct, productId);
            binding.layoutProduct1.setTag(tagKeyOffer, offerId);
            productId = premiumProduct.getProductId();
            offerId = premiumProduct.getOfferId();
        }

        PremiumInfo premiumInfo = PremiumManager.getInstance().premiumInfo;
        PremiumProduct unsubscribe2 = null;
        // PremiumProduct is immutable, so formatting it here leaves the stored premiumInfo instance
        // untouched without a copy.
        PremiumProduct product = (premiumInfo == null || (unsubscribe2 = premiumInfo.getUnsubscribe2()) == null) ? null : unsubscribe2;
        // If premiumInfo or its unsubscribe2 is null, card 2 is left as it was and both button
        // texts keep their earlier values, which are empty on the first call.
        if (product != null) {
            selectedText = PremiumHelper.formatText(product.getBottomBtnTitle(), product);
            fallbackText = PremiumHelper.formatText(product.getBottomBtnTitle(), product);
            int periodType = product.getProductType();
            binding.tvPeriod2.setText(periodType != 0 ? periodType != 1 ? periodType != 2 ? periodType != 3 ? periodType != 9 ? "--" : "Lifetime" : "Monthly" : "Weekly" : "Day"
                    : "Yearly");
            binding.tvTitle2.setText(PremiumHelper.createStyledText(product.getProductTitle(), product, new CharacterStyle[]{new RelativeSizeSpan(2.0f)}));
            binding.tvDesc2.setText(PremiumHelper.createStyledText(product.getProductDescription(), product, new CharacterStyle[]{new StrikethroughSpan()}));

            // Card 2 is tagged with its effective ids, which onClick copies to the OK button when
            // this card is picked.
            binding.layoutProduct2.setTag(tagKeyProduct, product.getEffectiveProductId());
            binding.layoutProduct2.setTag(tagKeyOffer, product.getEffectiveOfferId());
        }

        LinearLayout layoutProduct1 = binding.layoutProduct1;
        Intrinsics.checkNotNullExpressionValue(layoutProduct1, "layoutProduct1");
        // Both cards and the OK button use this picker as their click handler, and onClick tells
        // them apart by view id.
        AppContext.setSingleClickListener(layoutProduct1, this);

        LinearLayout layoutProduct2 = binding.layoutProduct2;
        Intrinsics.checkNotNullExpressionValue(layoutProduct2, "layoutProduct2");
        AppContext.setSingleClickListener(layoutProduct2, this);

        View btnOk = binding.btnOk;
        Intrinsics.checkNotNullExpressionValue(btnOk, "btnOk");

        AppContext.setSingleClickListener(btnOk, this);

        // Set default tags if none
        if (btnOk.getTag(tagKeyProduct) == null) {
            // Only a button with no product tag gets the default: card 1 is selected and the raw
            // ids are stored. Later refreshes keep the user's choice. If productId is null, the
            // tag stays null, so the next refresh applies the default again.
            selectPlan(R.id.layout_product1);
            btnOk.setTag(tagKeyProduct, productId);
            btnOk.setTag(tagKeyOffer, offerId);
        }

        if (animate) {
            PremiumProduct specialProduct = PremiumManager.getInstance().getSpecialProduct();
            if (specialProduct != null) {
                // The original price is reduced to a bare number; for example "$29.99" becomes
                // "29.99" and parses to 29.99.
                String price1String = priceNumber(PremiumManager.getInstance().getFormattedPrice2(specialProduct.getOriginalProductId(), null));
                Float originalPrice = null;
                try {
                    // The pattern allows at most one dot, with digits after it. So "1.299.00", or
                    // an empty string, is skipped and no animation runs.
                    if (price1String.matches("[0-9]*\\.?[0-9]+")) {
                        originalPrice = Float.parseFloat(price1String);
                    }
                } catch (NumberFormatException ignored) { }

                if (originalPrice != null) {
                    float originalValue = originalPrice;

                    String price2String = priceNumber(PremiumManager.getInstance().getFormattedPrice2(specialProduct.getProductId(), specialProduct.getOfferId()));
                    Float newPrice = null;
                    try {
                        if (price2String.matches("[0-9]*\\.?[0-9]+")) {
                            newPrice = Float.parseFloat(price2String);
                        }
                    } catch (NumberFormatException ignored) { }

                    // The animation runs only when both the original price and the offer price
                    // parse.
                    if (newPrice != null) {
                        float newValue = newPrice;

                        PremiumManager pm = PremiumManager.getInstance();
                        String newPrice2 = pm.getFormattedPrice2(specialProduct.getProductId(), specialProduct.getOfferId());
                        // A null formatted price becomes an empty string before it is handed to
                        // the updater.
                        if (newPrice2 == null) newPrice2 = "";

                        Animation scaleAnim = AnimationUtils.loadAnimation(activity, R.anim.scale_unsubscribe);
                        binding.ivAnim.startAnimation(scaleAnim);

                        // Counts from the original price to the offer price over 1000 ms.
                        // AnimatedTextUpdater receives each frame together with the final
                        // formatted price, and AnimatorDispatchListener is attached to the
                        // animator as well.
                        ValueAnimator animator = ValueAnimator.ofFloat(originalValue, newValue);
                        String finalNewPrice = newPrice2;
                        animator.addUpdateListener(new AnimatedTextUpdater(1, this, finalNewPrice));
                        animator.setDuration(1000L);
                        animator.addListener(new AnimatorDispatchListener(this, 4));
                        animator.start();
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A null view, or a view without a String product tag, is ignored. This includes the OK
        // button before any product id has been stored on it.
        String productId = v != null && v.getTag(tagKeyProduct) instanceof String
                ? (String) v.getTag(tagKeyProduct)
                : null;
        if (productId == null) return;

        String offerId = v.getTag(tagKeyOffer) instanceof String
                ? (String) v.getTag(tagKeyOffer)
                : null;

        // A card click only moves the selection and copies that card's ids to the OK button, then
        // posts a DelayedHideRunnable 200 ms later; no payment starts.
        if (v.getId() == R.id.layout_product1 || v.getId() == R.id.layout_product2) {
            selectPlan(v.getId());
            binding.btnOk.setTag(tagKeyProduct, productId);
            binding.btnOk.setTag(tagKeyOffer, offerId);
            binding.btnOk.postDelayed(new DelayedHideRunnable(this, 15), 200);
        } else {
            // Any other view with a product tag, such as the OK button, logs the click and stores
            // the product id in PremiumManager.productId. It then opens payment with this page's
            // location and the stored offer id.
            Analytics.logEvent("subscribe_button_click_v110", new SwitchedCallback(18, this, productId));
            PremiumManager.productId = productId;
            String currentLocation = location;
            // The request code is always 1018.
            PayNavigator.launchPay(activity, 1018, currentLocation, productId, offerId);
        }
    }

    /** The number in a formatted price ("$29.99" gives "29.99"), for the count-up animation. */
    private static String priceNumber(String formattedPrice) {
        // Keeps every digit and dot and drops everything else, so "$1,299.99" gives "1299.99".
        return formattedPrice.replaceAll("[^0-9.]", "");
    }
}
