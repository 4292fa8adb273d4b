package app.premium

import app.billing.PremiumManager
import app.ext.onSingleClick
import app.pricing.PremiumHelper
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
    /**
     * Must run on the main thread because it writes view text and tags, which
     * UnsubscribeProductObserver ensures.
     */
    suspend operator fun invoke() {
        val helper = activity.productHelper.value
        val binding = helper.binding

        // Holds the first product's ids so btnOk can default to product 1 later; both stay null
        // when that product is absent.
        var productId1: String? = null
        var offerId1: String? = null

        PremiumManager.instance.also {
            // Works on a duplicate, so formatting never touches the shared premiumInfo product.
            val product = it.premiumInfo?.oldNormalUnsubscribe?.let {
                PremiumProduct.duplicate(it)
            }
            if (product != null) {
                val offerTitle = product.offerTitle
                val productTitle = product.productTitle
                helper.product1Text = PremiumHelper.format(product.bottomBtnTitle, product)
                // An owned product shows its offer title and description, otherwise its product
                // title and description.
                if (
                    PremiumManager.instance.isProductOwned(
                        productId = product.getProductId(),
                        offerId = product.getOfferId()
                    )
                ) {
                    // If the sized span cannot be built, the title falls back to plain formatted
                    // text so the label is never left stale.
                    try {
                        binding.label9.text = PremiumHelper.formatWithSpan(
                            content = offerTitle,
                            product = product,
                            sizeSpan = RelativeSizeSpan(1.5f)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.label9.text = PremiumHelper.format(offerTitle, product)
                    }

                    binding.label1.text = PremiumHelper.format(
                        content = product.offerDescription,
                        product = product
                    )
                } else {
                    try {
                        binding.label9.text = PremiumHelper.formatWithSpan(
                            content = productTitle,
                            product = product,
                            sizeSpan = RelativeSizeSpan(1.5f)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.label9.text = PremiumHelper.format(productTitle, product)
                    }

                    binding.label1.text = PremiumHelper.format(
                        content = product.productDescription,
                        product = product
                    )
                }

                binding.label4.text = PremiumHelper.format(
                    content = product.offer,
                    product = product
                )

                val productId = product.getProductId()
                val offerId = product.getOfferId()

                // The row's tags carry the ids that the click handling reads back through
                // productIdKey and offerIdKey.
                binding.layoutProduct1.apply {
                    setTag(helper.productIdKey, productId)
                    setTag(helper.offerIdKey, offerId)
                }

                // These read the raw productId and offerId properties, while the row tags use
                // getProductId() and getOfferId(), and the two may differ.
                productId1 = product.productId
                offerId1 = product.offerId
            }
        }

        PremiumManager.instance.also {
            // Product 2 follows the same steps, but its ids are not kept for the default btnOk
            // selection.
            val product = it.premiumInfo?.oldNormalUnsubscribe2?.let {
                PremiumProduct.duplicate(it)
            }
            if (product != null) {
                val offerTitle = product.offerTitle
                val productTitle = product.productTitle
                helper.product2Text = PremiumHelper.format(product.bottomBtnTitle, product)
                if (
                    PremiumManager.instance.isProductOwned(
                        productId = product.getProductId(),
                        offerId = product.getOfferId()
                    )
                ) {
                    try {
                        binding.label10.text = PremiumHelper.formatWithSpan(
                            content = offerTitle,
                            product = product,
                            sizeSpan = RelativeSizeSpan(1.5f)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.label10.text = PremiumHelper.format(offerTitle, product)
                    }

                    binding.label2.text = PremiumHelper.format(
                        content = product.offerDescription,
                        product = product
                    )
                } else {
                    try {
                        binding.label10.text = PremiumHelper.formatWithSpan(
                            content = productTitle,
                            product = product,
                            sizeSpan = RelativeSizeSpan(1.5f)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.label10.text = PremiumHelper.format(productTitle, product)
                    }

                    binding.label2.text = PremiumHelper.format(
                        content = product.productDescription,
                        product = product
                    )
                }

                binding.label5.text = PremiumHelper.format(
                    content = product.offer,
                    product = product
                )

                binding.layoutProduct2.apply {
                    setTag(helper.productIdKey, product.getProductId())
                    setTag(helper.offerIdKey, product.getOfferId())
                }
            }
        }

        // 未选中商品时默认选中第一个
        if (binding.btnOk.getTag(helper.productIdKey) == null) {
            // Runs only when nothing is selected yet, so a repeated update keeps the user's
            // choice; btnOk may get null tags if product 1 is missing.
            helper.updateSelection(R.id.layout_product1)
            binding.btnOk.setTag(helper.productIdKey, productId1)
            binding.btnOk.setTag(helper.offerIdKey, offerId1)
        }

        // The listeners are set again on every update, each with the current helper.
        onSingleClick(binding.layoutProduct1, helper)
        onSingleClick(binding.layoutProduct2, helper)
        onSingleClick(binding.btnOk, helper)

        // When enabled, the update stops here and billing is not synced.
        if (enabled) return

        // Waits two seconds and then syncs billing, and this coroutine stays suspended for that
        // time.
        delay(2000)

        PremiumManager.instance.syncBilling()
    }
}
