/*
 * Fills the unsubscribe screen's two product cards from premiumInfo, the left one from
 * oldNormalUnsubscribe and the right one from oldNormalUnsubscribe2. For each card it picks offer
 * texts or regular texts by whether the product is owned. Each card's layout is tagged with its
 * product and offer ids under the helper's keys, and the helper is then set as single-click
 * listener for both cards and the title. When the title has no selection yet, the first card is
 * selected. Views are written directly, so it must run on the main thread, which
 * UnsubscribeProductObserver provides.
 */
package app.premium

import app.billing.PremiumManager
import app.home.AppContext.setSingleClickListener as onSingleClick
import android.text.style.RelativeSizeSpan
import com.bestsleeptrack.clockapp.R
import com.example.common.bean.PremiumProduct
import com.example.mysleep.ui.premium.UnsubscribeActivity
import kotlinx.coroutines.delay

/**
 * 更新商品UI
 */
internal class UnsubscribeProductUpdate(
    private val activity: UnsubscribeActivity,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        val helper = activity.productHelper.value
        val binding = helper.binding

        // Keeps the first card's ids for the default selection below; they stay null when
        // oldNormalUnsubscribe is absent.
        var productId1: String? = null
        var offerId1: String? = null

        PremiumManager.instance.also {
            val product = it.premiumInfo?.oldNormalUnsubscribe?.let {
                it.copy()
            }
            if (product != null) {
                val offerTitle = product.offerTitle
                val productTitle = product.productTitle
                helper.product1Text = PremiumHelper.format(product.bottomBtnTitle, product)
                // An owned product shows the offer title and description, otherwise the product
                // title and description; the price line text4 is set either way.
                if (
                    PremiumManager.instance.isProductOwned(
                        product.productId,
                        product.offerId
                    )
                ) {
                    // The title gets a 1.5x size span; if that throws, the plain formatted text is
                    // used so the card still has a title.
                    try {
                        binding.text9.text = PremiumHelper.formatWithSpan(offerTitle, product, RelativeSizeSpan(1.5f))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.text9.text = PremiumHelper.format(offerTitle, product)
                    }

                    binding.text1.text = PremiumHelper.format(product.offerDescription, product)
                } else {
                    try {
                        binding.text9.text = PremiumHelper.formatWithSpan(productTitle, product, RelativeSizeSpan(1.5f))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.text9.text = PremiumHelper.format(productTitle, product)
                    }

                    binding.text1.text = PremiumHelper.format(product.productDescription, product)
                }

                binding.text4.text = PremiumHelper.format(product.offer, product)

                val productId = product.productId
                val offerId = product.offerId

                binding.layoutLeft.apply {
                    setTag(helper.productTagKey, productId)
                    setTag(helper.offerTagKey, offerId)
                }

                productId1 = product.productId
                offerId1 = product.offerId
            }
        }

        // Same steps as the left card, writing text10, text2, text5 and layoutRight; its ids are
        // not kept for the default selection.
        PremiumManager.instance.also {
            val product = it.premiumInfo?.oldNormalUnsubscribe2?.let {
                it.copy()
            }
            if (product != null) {
                val offerTitle = product.offerTitle
                val productTitle = product.productTitle
                helper.product2Text = PremiumHelper.format(product.bottomBtnTitle, product)
                if (
                    PremiumManager.instance.isProductOwned(
                        product.productId,
                        product.offerId
                    )
                ) {
                    try {
                        binding.text10.text = PremiumHelper.formatWithSpan(offerTitle, product, RelativeSizeSpan(1.5f))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.text10.text = PremiumHelper.format(offerTitle, product)
                    }

                    binding.text2.text = PremiumHelper.format(product.offerDescription, product)
                } else {
                    try {
                        binding.text10.text = PremiumHelper.formatWithSpan(productTitle, product, RelativeSizeSpan(1.5f))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.text10.text = PremiumHelper.format(productTitle, product)
                    }

                    binding.text2.text = PremiumHelper.format(product.productDescription, product)
                }

                binding.text5.text = PremiumHelper.format(product.offer, product)

                binding.layoutRight.apply {
                    setTag(helper.productTagKey, product.productId)
                    setTag(helper.offerTagKey, product.offerId)
                }
            }
        }

        // 未选中商品时默认选中第一个
        if (binding.title.getTag(helper.productTagKey) == null) {
            helper.updateSelection(R.id.layout_product1)
            binding.title.setTag(helper.productTagKey, productId1)
            binding.title.setTag(helper.offerTagKey, offerId1)
        }

        onSingleClick(binding.layoutLeft, helper)
        onSingleClick(binding.layoutRight, helper)
        onSingleClick(binding.title, helper)

        // With enabled true the method ends here; otherwise it waits 2 s without blocking the main
        // thread and then syncs billing again.
        if (enabled) return

        delay(2000)

        PremiumManager.instance.syncBilling()
    }
}
