/*
 * Fills the dialog's two product cards and its confirm button from billing product data, then
 * optionally triggers a billing sync. The first card shows a product chosen by install source:
 * offer texts if that product and offer are owned, product texts otherwise. The second card shows
 * a copy of normal3. Product and offer ids are stored as view tags under keys taken from the
 * presenter, and all three views get the presenter as click listener. Nothing is rendered when the
 * dialog has no presenter.
 */
package app.dialog

import android.text.style.RelativeSizeSpan

import com.example.common.bean.PremiumProduct

import app.home.AppContext
import app.home.setTrackedClickListener
import app.premium.PremiumHelper
import app.billing.PremiumManager

import kotlinx.coroutines.delay

class PremiumPriceUpdater(
    private val dialog: RiskVipDialog,
) {

    suspend operator fun invoke(refreshOnly: Boolean) {
        dialog.presenter?.let { presenter ->
            val product = if (AppContext.isNotOrganicInstall()) {
                PremiumManager.instance.premiumInfo?.sleepRisk2?.copy()
            } else {
                PremiumManager.instance.trialProduct
            }
            val offerId = presenter.offerTagKey
            val productId = presenter.productTagKey
            val binding = presenter.binding
            product?.let {
                val offerTitle = it.offerTitle
                val productTitle = it.productTitle
                val titleBtnShow = it.bottomBtnTitle

                presenter.titleSelected =
                    PremiumHelper.formatText(titleBtnShow, product)
                // A product tag on btnOk marks the first card as already bound. Once it is set,
                // later calls keep the button text and tags and only refresh the titles.
                if (binding.btnOk.getTag(productId) == null) {
                    binding.tvBtn.text = presenter.titleSelected
                    binding.layoutProduct1
                        .apply {
                            setTag(productId, product.productId)
                            setTag(offerId, product.offerId)
                        }
                    binding.btnOk.apply {
                        setTag(productId, product.productId)
                        setTag(offerId, product.offerId)
                    }
                }
                // Owned product/offer pairs show the offer title and description, others the
                // product ones. A styled title that throws falls back to plain formatted text.
                if (PremiumManager.instance.isProductOwned(product.productId, product.offerId)) {
                    try {
                        val mSpan = PremiumHelper.createStyledText(offerTitle, product, arrayOf(RelativeSizeSpan(1.5f)))
                        binding.tvTitle1.text = mSpan
                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.tvTitle1.text = PremiumHelper.formatText(offerTitle, product)
                    }
                    binding.tvDesc1.text =
                        PremiumHelper.formatText(it.offerDescription, product)
                } else {
                    try {
                        binding.tvTitle1.text = PremiumHelper.createStyledText(productTitle, product, arrayOf(RelativeSizeSpan(1.5f)))
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        binding.tvTitle1.text = PremiumHelper.formatText(productTitle, product)
                    }
                    binding.tvDesc1.text =
                        PremiumHelper.formatText(it.productDescription, product)
                }
            }


            val buyPara1 = PremiumManager.instance.premiumInfo
            var buyPara2: PremiumProduct? = null
            // The second card is filled only when premiumInfo and its normal3 both exist; the copy
            // is what gets formatted and tagged.
            buyPara1?.normal3?.let {
                val buyPara3 = buyPara1.normal3
                if (buyPara1 != null && buyPara3 != null) {
                    buyPara2 = buyPara3.copy()
                }
            }

            buyPara2?.let {

                val productTitle = it.productTitle
                presenter.titleUnselected =
                    PremiumHelper.formatText(it.bottomBtnTitle, it)
                try {
                    binding.tvTitle2.text =
                        PremiumHelper.createStyledText(productTitle, it, arrayOf(RelativeSizeSpan(1.25f)))
                } catch (e: java.lang.Exception) {

                    e.printStackTrace()
                    binding.tvTitle2.text =
                        PremiumHelper.formatText(productTitle, it)
                }
                binding.layoutProduct2
                    .apply {
                        setTag(productId, it.productId)
                        setTag(offerId, it.offerId)
                    }
            }

            // Listeners are attached on every call that has a presenter, even when no product was
            // found.
            binding.layoutProduct1.setTrackedClickListener(presenter)
            binding.layoutProduct2.setTrackedClickListener(presenter)
            binding.btnOk.setTrackedClickListener(presenter)
        }
        // Refresh-only calls stop here. In full mode the billing sync runs 2 seconds later, even
        // when there was no presenter.
        if (refreshOnly) return
        delay(2000)
        PremiumManager.instance.syncBilling()
    }
}
