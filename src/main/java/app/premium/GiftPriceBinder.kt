/*
 * Fills the gift screen with the texts of the turntable or gift product, using offer or product
 * wording depending on whether that product is already owned. Unless told to skip, it then waits
 * two seconds and syncs billing. The chosen product is copied from premiumInfo and tagged onto
 * animationView, and its strings go through PremiumHelper for formatting and span styling. A null
 * product leaves the views untouched, but the billing sync still runs.
 */
package app.premium

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import app.billing.PremiumManager
import app.config.RemoteConfigManager
import com.bestsleeptrack.clockapp.R
import com.example.mysleep.ui.premium.GiftActivity
import kotlinx.coroutines.delay

internal suspend fun GiftActivity.bindGiftPrice(skipBillingRequest: Boolean) {
    val premiumProduct = if (turntableShown) {
        PremiumManager.instance.premiumInfo?.turntable?.copy()
    } else {
        PremiumManager.instance.premiumInfo?.gift?.copy()
    }
    premiumProduct?.let { product ->
        binding.animationView.setTag(tagProductId, product.productId)
        binding.animationView.setTag(tagOfferId, product.offerId)
        // Each branch returns a three-item list that is destructured into value, desc and btn; for
        // example, an owned gift product yields offerTitle, offerDescription and bottomBtnTitle.
        val (value, desc, btn) = if (PremiumManager.instance.isProductOwned(product.productId, product.offerId)) {
            if (turntableShown) {
                binding.ivArrow.setImageResource(R.mipmap.gift_offer_title1)
                binding.ivLogo.setImageResource(R.mipmap.gift_offer_title2)
                binding.ivCheck.setImageResource(R.mipmap.gift_offer_text2)
            }
            listOf(product.offerTitle, product.offerDescription, product.bottomBtnTitle)
        } else {
            if (turntableShown) {
                binding.ivArrow.setImageDrawable(null)
                binding.ivLogo.setImageResource(R.mipmap.gift_offer_title2)
                binding.ivCheck.setImageResource(R.mipmap.gift_offer_text2)
            }
            val continueText = this.getString(R.string.continue_text)
            listOf(product.productTitle, product.productDescription, continueText)
        }

        // This runs after the owned check, so on the plain gift screen these images are the same
        // in both cases.
        if (!turntableShown) {
            binding.ivArrow.setImageDrawable(null)
            binding.ivLogo.setImageResource(R.mipmap.gift_text1)
            binding.ivCheck.setImageResource(R.mipmap.gift_text2)
        }
        // If span styling throws, the plain formatted text is used instead.
        try {
            binding.tvValueTwo.text = PremiumHelper.styledText(
                value, product, RelativeSizeSpan(1.5f),
                ForegroundColorSpan(Color.parseColor("#FFC646"))
            )
        } catch (e: Exception) {
            e.printStackTrace()
            binding.tvValueTwo.text = PremiumHelper.formatText(value, product)
        }
        try {
            binding.tvSubtitle.text = PremiumHelper.styledText(desc, product, StrikethroughSpan())
        } catch (e: Exception) {
            e.printStackTrace()
            binding.tvSubtitle.text = PremiumHelper.formatText(desc, product)
        }
        binding.tvTitle.text = PremiumHelper.formatText(btn, product)
        val subBtnTitle = product.subBtnTitle
        binding.tvLabelTwo.text = PremiumHelper.formatText(subBtnTitle, product)
        // This checks the formatted label text, so a title that formats to blank stays hidden even
        // when the remote flag is on.
        binding.tvLabelTwo.visibility =
            if (RemoteConfigManager.openSubButtonEnabled && !binding.tvLabelTwo.text.isBlank()) View.VISIBLE else View.GONE
    }
    if (skipBillingRequest) {
        return
    }
    // Give the UI a moment before refreshing billing state
    delay(2000L)
    PremiumManager.instance.syncBilling()
}
