package app.dialog

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import app.billing.PremiumManager
import app.home.AppContext
import app.text.formatText
import app.text.setTextColor
import kotlinx.coroutines.delay

class PremiumPriceRefresh(private val owner: SubscribeDialog, private val purchased: Boolean) {
    suspend fun run() {
        // During a promotion, an owned sleep report product is preferred, falling back to the
        // offer product.
        val product = if (AppContext.isPromotionActive()) {
        val productInfo = PremiumManager.instance.premiumInfo
        productInfo?.sleepReport?.duplicate()?.run {
            if (PremiumManager.instance.isProductOwned(productId, offerId)) {
                this
            } else {
                null
            }
        } ?: PremiumManager.instance.getOfferProduct()
        } else {
            PremiumManager.instance.getDefaultProduct()
        }
        product?.let {
            val dialog = owner
            // Owned products show the offer title; otherwise the regular title is used.
            val title = if (PremiumManager.instance.isProductOwned(it.productId, it.offerId)) it.offerTitle else it.regularTitle
            // If coloring the title throws, the plain formatted text is shown instead.
            dialog.binding.tvPrice.text = try {
                setTextColor(title, it, ForegroundColorSpan(Color.parseColor("#FFFF734A")))
            } catch (ignore: Exception) {
                formatText(title, it)
            }
            dialog.binding.btnOk.text = formatText(it.bottomBtnTitle, it)
            AppContext.setClickListener(dialog.binding.ivPicture2) { dialog.onSubscribeClick(product) }
            AppContext.setClickListener(dialog.binding.btnOk) { dialog.onOkClick() }
        }
        // When not purchased, billing is synced again after two seconds.
        if (!purchased) {
            delay(2000L)
            PremiumManager.instance.syncBilling()
        }
    }
}
