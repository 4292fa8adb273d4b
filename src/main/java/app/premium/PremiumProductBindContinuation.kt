package app.premium

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bestsleeptrack.clockapp.R
import com.example.common.bean.PremiumProduct
import com.example.mysleep.ui.premium.PremiumActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Logs the ask result, binds prices, descriptions and tags onto the five product cards,
 * picks the default selection and card visibility, then hides the second loading layout
 * on success or syncs billing again after a delay.
 */
suspend fun PremiumActivity.PremiumProductBindContinuation(success: Boolean) {
    val location = launchExtras().getString("location")
    AppDialog.logEvent(
        if (success) "subscribe_show_ask_success" else "subscribe_show_ask_failed",
        Analytics.Params(location, 4),
    )

    var showNewUIBottom = false
    val listener = productListener

    // The preference picks which source feeds card 1; either may return null, which leaves card 1
    // unbound.
    var mainProduct: PremiumProduct? = if (AppPrefs.isProduct1Preferred()) {
        PremiumManager.instance.product1()
    } else {
        PremiumManager.instance.fallbackProduct1()
    }

    val productIdKey = listener.productIdTagKey
    val orderIdKey = listener.orderIdTagKey

    val currentPremiumBinding = listener.binding
    if (mainProduct != null) {
        val productTypeName = mainProduct.offerPriceText
        val productDescriptionName = mainProduct.offerDescText
        listener.detailText1 = PremiumHelper.format(mainProduct.detailText, mainProduct)
        listener.footnoteText1 = PremiumHelper.format(mainProduct.footnoteText, mainProduct)
        // An eligible offer swaps card 1 to the offer price and description texts, and later shows
        // card 2 instead of card 3.
        showNewUIBottom = PremiumManager.instance.isOfferEligible(mainProduct.orderId(), mainProduct.productId())
        if (showNewUIBottom) {
            // If the spanned price cannot be built, the plain formatted text is shown instead, so
            // the card never stays empty.
            try {
                val roundUpPrice = PremiumHelper.formatSpanned(productTypeName, mainProduct,
                    ForegroundColorSpan(Color.parseColor("#B2B4BA")),
                    RelativeSizeSpan(1.5f))
                listener.selectedPriceText = roundUpPrice
                currentPremiumBinding.includeProducts.tvPrice1.text = roundUpPrice
            } catch (e: Exception) {
                e.printStackTrace()
                currentPremiumBinding.includeProducts.tvPrice1.text = PremiumHelper.format(productTypeName, mainProduct)
            }
            currentPremiumBinding.includeProducts.tvDesc1.text = PremiumHelper.format(productDescriptionName, mainProduct)

        } else {
            try {
                val roundUpPrice = PremiumHelper.formatSpanned(mainProduct.priceText, mainProduct,
                    ForegroundColorSpan(Color.parseColor("#B2B4BA")),
                    RelativeSizeSpan(1.5f))
                listener.selectedPriceText = roundUpPrice
                currentPremiumBinding.includeProducts.tvPrice1.text = roundUpPrice
            } catch (e: Exception) {
                e.printStackTrace()
                currentPremiumBinding.includeProducts.tvPrice1.text = PremiumHelper.format(mainProduct.priceText, mainProduct)
            }
            currentPremiumBinding.includeProducts.tvDesc1.text = PremiumHelper.format(mainProduct.descText, mainProduct)
            // Only the non-offer description is hidden when blank; the offer description always
            // stays visible.
            currentPremiumBinding.includeProducts.tvDesc1.visibility = if (!currentPremiumBinding.includeProducts.tvDesc1.text.isBlank()) View.VISIBLE else View.GONE
        }
        // The click listener reads these tags to know which order and product a card stands for.
        currentPremiumBinding.includeProducts.layoutProduct1.setTag(orderIdKey, mainProduct.orderId())
        currentPremiumBinding.includeProducts.layoutProduct1.setTag(productIdKey, mainProduct.productId())
    }

    var mainProduct2: PremiumProduct? = null
    val billing2productDetails = PremiumManager.instance.premiumInfo
    val halfyearProduct = billing2productDetails?.product2
    if (halfyearProduct != null) {
        // A copy is bound, so formatting here does not touch the product held in premiumInfo.
        mainProduct2 = PremiumProduct.duplicate(halfyearProduct)
    }

    if (mainProduct2 != null) {
        val productTypeName = mainProduct2.priceText
        listener.detailText2 = PremiumHelper.format(mainProduct2.detailText, mainProduct2)
        listener.footnoteText2 = PremiumHelper.format(mainProduct2.footnoteText, mainProduct2)

        try {
            currentPremiumBinding.includeProducts.tvPrice2.text = PremiumHelper.formatSpanned(productTypeName,
                mainProduct2, RelativeSizeSpan(1.25f))
        } catch (e: Exception) {
            e.printStackTrace()
            currentPremiumBinding.includeProducts.tvPrice2.text = PremiumHelper.format(productTypeName, mainProduct2)
        }
        currentPremiumBinding.includeProducts.layoutProduct2.setTag(orderIdKey, mainProduct2.orderId())
        currentPremiumBinding.includeProducts.layoutProduct2.setTag(productIdKey, mainProduct2.productId())
    }

    val bnfQuarterly = PremiumManager.instance.product3()
    if (bnfQuarterly != null) {
        listener.detailText3 = PremiumHelper.format(bnfQuarterly.detailText, bnfQuarterly)
        listener.footnoteText3 = PremiumHelper.format(bnfQuarterly.footnoteText, bnfQuarterly)
        // Unlike cards 1, 2 and 4, this price has no fallback, so an exception here ends the whole
        // bind.
        currentPremiumBinding.includeProducts.tvPrice3.text = PremiumHelper.formatSpanned(bnfQuarterly.priceText, bnfQuarterly, RelativeSizeSpan(1.25f))
        currentPremiumBinding.includeProducts.tvDesc3.text = PremiumHelper.format(bnfQuarterly.descText, bnfQuarterly)
        val quarterlyOrderId = bnfQuarterly.orderId()
        val quarterlyProductId = bnfQuarterly.productId()
        currentPremiumBinding.includeProducts.layoutProduct3.setTag(orderIdKey, quarterlyOrderId)
        currentPremiumBinding.includeProducts.layoutProduct3.setTag(productIdKey, quarterlyProductId)
    }

    var mainProduct3: PremiumProduct? = null
    val billing2productDetails2 = PremiumManager.instance.premiumInfo
    val monthlyProduct = billing2productDetails2?.product4
    if (monthlyProduct != null) {
        mainProduct3 = PremiumProduct.duplicate(monthlyProduct)
    }
    if (mainProduct3 != null) {
        val productTypeName = mainProduct3.priceText
        listener.detailText4 = PremiumHelper.format(mainProduct3.detailText, mainProduct3)
        listener.footnoteText4 = PremiumHelper.format(mainProduct3.footnoteText, mainProduct3)

        try {
            currentPremiumBinding.includeProducts.tvPrice4.text = PremiumHelper.formatSpanned(productTypeName,
                mainProduct3, RelativeSizeSpan(1.25f))
        } catch (e: Exception) {
            e.printStackTrace()
            currentPremiumBinding.includeProducts.tvPrice4.text = PremiumHelper.format(productTypeName, mainProduct3)
        }
        currentPremiumBinding.includeProducts.layoutProduct4.setTag(orderIdKey, mainProduct3.orderId())
        currentPremiumBinding.includeProducts.layoutProduct4.setTag(productIdKey, mainProduct3.productId())
    }

    val bnfYearly = PremiumManager.instance.product5()
    if (bnfYearly != null) {
        listener.detailText5 = PremiumHelper.format(bnfYearly.detailText, bnfYearly)
        listener.footnoteText5 = PremiumHelper.format(bnfYearly.footnoteText, bnfYearly)
        currentPremiumBinding.includeProducts.tvPrice5.text = PremiumHelper.formatSpanned(bnfYearly.priceText, bnfYearly, RelativeSizeSpan(1.25f))
        currentPremiumBinding.includeProducts.tvDesc5.text = PremiumHelper.format(bnfYearly.descText, bnfYearly)
        val yearlyOrderId = bnfYearly.orderId()
        val yearlyProductId = bnfYearly.productId()
        currentPremiumBinding.includeProducts.layoutProduct5.setTag(orderIdKey, yearlyOrderId)
        currentPremiumBinding.includeProducts.layoutProduct5.setTag(productIdKey, yearlyProductId)
    }

    // Listeners are set even on cards whose product was null, so such a card has no id tags.
    AppPrefs.setSingleClickListener(currentPremiumBinding.includeProducts.layoutProduct1, listener)
    AppPrefs.setSingleClickListener(currentPremiumBinding.includeProducts.layoutProduct2, listener)
    AppPrefs.setSingleClickListener(currentPremiumBinding.includeProducts.layoutProduct3, listener)
    AppPrefs.setSingleClickListener(currentPremiumBinding.includeProducts.layoutProduct4, listener)
    AppPrefs.setSingleClickListener(currentPremiumBinding.includeProducts.layoutProduct5, listener)
    AppPrefs.setSingleClickListener(currentPremiumBinding.btnOk, listener)
    val btnOk = currentPremiumBinding.btnOk
    // A button that already has an order tag keeps its selection; the default is chosen only the
    // first time.
    val mainId = currentPremiumBinding.btnOk.getTag(orderIdKey)
    val mainOrderId = listener.source
    val priceIndex = listener.watchId

    if (mainId == null) {
        val tagStringProductName: String?
        val tag2StringProductName: String?
        if (mainOrderId == "loading" || mainOrderId == "firstguide") {
            tagStringProductName = PremiumManager.instance.product5()?.defaultOrderId
            tag2StringProductName = PremiumManager.instance.product5()?.defaultProductId
            listener.selectProduct(R.id.layout_product5)
            // Scrolling is launched separately so it does not hold up the rest of the bind.
            listener.activity.lifecycleScope.launch { listener.scrollToProduct(R.id.layout_product5) }
        } else if (showNewUIBottom || !priceIndex.isNullOrBlank()) {
            tagStringProductName = PremiumManager.instance.product1()?.defaultOrderId
            tag2StringProductName = PremiumManager.instance.product1()?.defaultProductId
            listener.selectProduct(R.id.layout_product1)
        } else {
            tagStringProductName = PremiumManager.instance.product3()?.defaultOrderId
            tag2StringProductName = PremiumManager.instance.product3()?.defaultProductId
            listener.selectProduct(R.id.layout_product3)
            listener.activity.lifecycleScope.launch { listener.scrollToProduct(R.id.layout_product3) }
        }
        // The button gets the product's default ids, which stay null if that product is missing.
        btnOk.setTag(orderIdKey, tagStringProductName)
        btnOk.setTag(productIdKey, tag2StringProductName)
    }

    // These two sources see only cards 4 and 5; all others see cards 1 to 3 depending on offer and
    // watch id.
    val isFirstguideOrLoading = mainOrderId == "loading" || mainOrderId == "firstguide"
    if (isFirstguideOrLoading) {
        currentPremiumBinding.includeProducts.layoutProduct1.visibility = View.GONE
        currentPremiumBinding.includeProducts.layoutProduct2.visibility = View.GONE
        currentPremiumBinding.includeProducts.layoutProduct3.visibility = View.GONE
        currentPremiumBinding.includeProducts.layoutProduct4.visibility = View.VISIBLE
        currentPremiumBinding.includeProducts.layoutProduct5.visibility = View.VISIBLE
        currentPremiumBinding.includeProducts.layoutWatch.visibility = View.GONE
        currentPremiumBinding.includeProducts.layoutJoin.visibility = View.VISIBLE
    } else {
        currentPremiumBinding.includeProducts.layoutProduct2.visibility = if (priceIndex.isNullOrBlank() && showNewUIBottom) View.VISIBLE else View.GONE
        currentPremiumBinding.includeProducts.layoutProduct3.visibility = if (priceIndex.isNullOrBlank() && !showNewUIBottom) View.VISIBLE else View.GONE
        currentPremiumBinding.includeProducts.layoutJoin.visibility = if (priceIndex.isNullOrBlank() && !showNewUIBottom) View.VISIBLE else View.GONE
        // The badge shows exactly when the join layout is hidden.
        currentPremiumBinding.includeProducts.ivBadge.visibility = if (currentPremiumBinding.includeProducts.layoutJoin.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        // A non-blank watch id shows the watch option; with an offer and no watch id, cards 2 and
        // 1 stay shown.
        currentPremiumBinding.includeProducts.layoutWatch.visibility = if (!priceIndex.isNullOrBlank()) View.VISIBLE else View.GONE
        currentPremiumBinding.includeProducts.layoutProduct4.visibility = View.GONE
        currentPremiumBinding.includeProducts.layoutProduct5.visibility = View.GONE
    }

    // A blank but non-null watch id still goes through the daily count check.
    if (priceIndex != null) {
        val userId = listener.lastWatchTimeKey()
        if (userId != null) {
            val lastTime = AppPrefs.getLong(userId, 0L)
            // The count is reset once the last watch time is no longer today, so one watch is
            // allowed per day.
            if (!android.text.format.DateUtils.isToday(lastTime)) {
                AppPrefs.putInt(0, priceIndex)
            }
            val chatCount = AppPrefs.getInt(0, priceIndex)
            // For example a count of 0 shows "(0/1)" and keeps the watch action enabled with mode
            // 0.
            currentPremiumBinding.includeProducts.tvWatchCount.text = "($chatCount/1)"
            if (chatCount < 1) {
                AppPrefs.setSingleClickListener(currentPremiumBinding.includeProducts.layoutWatch, PremiumClickListenerHolder(listener, 0))
            } else {
                AppPrefs.setSingleClickListener(currentPremiumBinding.includeProducts.layoutWatch, PremiumClickListenerHolder(listener, 1))
            }
        }
    }

    // On failure the second loading layout stays visible and billing is synced again after 2
    // seconds.
    if (success) {
        currentBinding().let {
            it.layoutLoading2.visibility = View.GONE
        }
    } else {
        delay(2000)
        PremiumManager.instance.syncBilling()
    }
}
