/*
 * Picks the product to offer in the subscribe dialog and writes its title and button text. It
 * binds the picture and the OK button to the same click listener. When not purchased, it syncs
 * billing again after two seconds.
 */
package app.dialog

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import app.billing.PremiumManager
import app.home.AppContext
import app.premium.PremiumHelper
import kotlinx.coroutines.delay

class PremiumPriceRefresh(private val owner: SubscribeDialog, private val purchased: Boolean) {
    suspend fun run() {
        // Non-organic installs use the sleep report copy only if it is owned with its offer;
        // otherwise, and for organic installs, upgradeProduct is used.
        val product = if (AppContext.isNotOrganicInstall()) {
        val productInfo = PremiumManager.instance.premiumInfo
        productInfo?.sleepReport?.copy()?.run {
            if (PremiumManager.instance.isProductOwned(productId, offerId)) {
                this
            } else {
                null
            }
        } ?: PremiumManager.instance.upgradeProduct
        } else {
            PremiumManager.instance.upgradeProduct
        }
        product?.let {
            val dialog = owner
            // Owned products show the offer title, others the product title.
            val title = if (PremiumManager.instance.isProductOwned(it.productId, it.offerId)) it.offerTitle else it.productTitle
            // If the colored styling throws, plain formatted text is used instead.
            dialog.binding.tvProductTitle.text = try {
                PremiumHelper.createStyledText(title, it, arrayOf(ForegroundColorSpan(Color.parseColor("#FFFF734A"))))
            } catch (ignore: Exception) {
                PremiumHelper.formatText(title, it)
            }
            dialog.binding.btnOk.text = PremiumHelper.formatText(it.bottomBtnTitle, it)
            AppContext.setClickListener(dialog.binding.ivPicture2, PremiumClickListener(1, dialog, it))
            AppContext.setClickListener(dialog.binding.btnOk, PremiumClickListener(1, dialog, it))
        }
        if (!purchased) {
            delay(2000L)
            PremiumManager.instance.syncBilling()
        }
    }
}
