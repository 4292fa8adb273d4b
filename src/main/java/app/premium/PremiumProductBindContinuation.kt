/*
 * Fills the premium screen's five product cards from PremiumManager's products and chooses which
 * cards show. It runs on the main thread for each latest purchase status, reached through
 * PremiumFlowLaunchContinuation's collectLatest and then PremiumFlowCollectContinuation. Each
 * present product gives its card title and description texts, plus view tags holding its offer and
 * product ids under productListener's keys. The shared productListener then becomes the
 * single-click listener of every card and btnOk. The listener's location and watchType choose the
 * default selection, the visible cards and the watch row; success hides layoutLoading2, failure
 * waits and calls syncBilling.
 */
package app.premium

import app.billing.PremiumManager
import analytics.Analytics
import android.graphics.Color
import android.graphics.Rect
import app.home.AppContext
import app.premium2.AdClickListener
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import com.bestsleeptrack.clockapp.R
import com.example.common.bean.PremiumProduct
import com.example.mysleep.ui.premium.PremiumActivity
import kotlinx.coroutines.delay

/**
 * Logs the ask result, binds prices, descriptions and tags onto the five product cards,
 * picks the default selection and card visibility, then hides the second loading layout
 * on success or syncs billing again after a delay.
 */
suspend fun PremiumActivity.PremiumProductBindContinuation(success: Boolean) {
    // The location extra feeds only the analytics event; requireExtras is called before anything
    // else, so the screen's extras must exist here.
    val location = requireExtras().getString("location")
    Analytics.logEvent(if (success) "subscribe_show_ask_success" else "subscribe_show_ask_failed") {
        putString("subscribeLocation", location)
    }

    // Stays false unless the yearly product exists and isProductOwned reports it owned; it later
    // picks card 1's texts, the default selection and the visibility of cards 2 and 3.
    var showNewUIBottom = false
    val listener = productListener

    var mainProduct: PremiumProduct? = PremiumManager.instance.yearlyProduct

    val productIdKey = listener.productTagKey
    val orderIdKey = listener.offerTagKey

    val currentPremiumBinding = listener.binding
    // With no yearly product, card 1's texts and tags are left as they were, and the listener's
    // titleProduct1 and subtitleProduct1 are not touched.
    if (mainProduct != null) {
        val productTypeName = mainProduct.offerTitle
        val productDescriptionName = mainProduct.offerDescription
        listener.titleProduct1 = PremiumHelper.format(mainProduct.bottomBtnTitle, mainProduct)
        listener.subtitleProduct1 = PremiumHelper.format(mainProduct.subBtnTitle, mainProduct)
        showNewUIBottom = PremiumManager.instance.isProductOwned(mainProduct.effectiveProductId, mainProduct.effectiveOfferId)
        if (showNewUIBottom) {
            // If formatSpanned throws, the title falls back to plain format text and highlightText
            // keeps its earlier value.
            try {
                val roundUpPrice = PremiumHelper.formatSpanned(productTypeName, mainProduct,
                    ForegroundColorSpan(Color.parseColor("#B2B4BA")),
                    RelativeSizeSpan(1.5f))
                listener.highlightText = roundUpPrice
                currentPremiumBinding.premiumInclude.tvTitle1.text = roundUpPrice
            } catch (e: Exception) {
                e.printStackTrace()
                currentPremiumBinding.premiumInclude.tvTitle1.text = PremiumHelper.format(productTypeName, mainProduct)
            }
            // In the owned branch the description's visibility is not changed, unlike the other
            // branch, which hides it when blank.
            currentPremiumBinding.premiumInclude.tvDesc1.text = PremiumHelper.format(productDescriptionName, mainProduct)

        } else {
            try {
                val roundUpPrice = PremiumHelper.formatSpanned(mainProduct.productTitle, mainProduct,
                    ForegroundColorSpan(Color.parseColor("#B2B4BA")),
                    RelativeSizeSpan(1.5f))
                listener.highlightText = roundUpPrice
                currentPremiumBinding.premiumInclude.tvTitle1.text = roundUpPrice
            } catch (e: Exception) {
                e.printStackTrace()
                currentPremiumBinding.premiumInclude.tvTitle1.text = PremiumHelper.format(mainProduct.productTitle, mainProduct)
            }
            currentPremiumBinding.premiumInclude.tvDesc1.text = PremiumHelper.format(mainProduct.productDescription, mainProduct)
            currentPremiumBinding.premiumInclude.tvDesc1.visibility = if (!currentPremiumBinding.premiumInclude.tvDesc1.text.isBlank()) View.VISIBLE else View.GONE
        }
        // The click listener reads these tags to learn which offer and product the tapped card
        // stands for.
        currentPremiumBinding.premiumInclude.layoutProduct1.setTag(orderIdKey, mainProduct.effectiveOfferId)
        currentPremiumBinding.premiumInclude.layoutProduct1.setTag(productIdKey, mainProduct.effectiveProductId)
    }

    var mainProduct2: PremiumProduct? = null
    val billing2productDetails = PremiumManager.instance.premiumInfo
    val halfyearProduct = billing2productDetails?.normal2
    if (halfyearProduct != null) {
        mainProduct2 = halfyearProduct.copy()
    }

    if (mainProduct2 != null) {
        val productTypeName = mainProduct2.productTitle
        listener.titleProduct2 = PremiumHelper.format(mainProduct2.bottomBtnTitle, mainProduct2)
        listener.subtitleProduct2 = PremiumHelper.format(mainProduct2.subBtnTitle, mainProduct2)

        try {
            currentPremiumBinding.premiumInclude.tvTitle2.text = PremiumHelper.formatSpanned(productTypeName,
                mainProduct2, RelativeSizeSpan(1.25f))
        } catch (e: Exception) {
            e.printStackTrace()
            currentPremiumBinding.premiumInclude.tvTitle2.text = PremiumHelper.format(productTypeName, mainProduct2)
        }
        currentPremiumBinding.premiumInclude.layoutProduct2.setTag(orderIdKey, mainProduct2.effectiveOfferId)
        currentPremiumBinding.premiumInclude.layoutProduct2.setTag(productIdKey, mainProduct2.effectiveProductId)
    }

    // The quarterly, half-year and monthly style names follow the products they are read from. For
    // example, bnfQuarterly holds threeMonthProduct and bnfYearly holds sixMonthProduct.
    val bnfQuarterly = PremiumManager.instance.threeMonthProduct
    if (bnfQuarterly != null) {
        listener.titleProduct3 = PremiumHelper.format(bnfQuarterly.bottomBtnTitle, bnfQuarterly)
        listener.subtitleProduct3 = PremiumHelper.format(bnfQuarterly.subBtnTitle, bnfQuarterly)
        // This formatSpanned call has no try block, so an exception from it leaves this function
        // before the click listeners, selection and loading steps run.
        currentPremiumBinding.premiumInclude.tvTitle3.text = PremiumHelper.formatSpanned(bnfQuarterly.productTitle, bnfQuarterly, RelativeSizeSpan(1.25f))
        currentPremiumBinding.premiumInclude.tvDesc3.text = PremiumHelper.format(bnfQuarterly.productDescription, bnfQuarterly)
        val quarterlyOrderId = bnfQuarterly.effectiveOfferId
        val quarterlyProductId = bnfQuarterly.effectiveProductId
        currentPremiumBinding.premiumInclude.layoutProduct3.setTag(orderIdKey, quarterlyOrderId)
        currentPremiumBinding.premiumInclude.layoutProduct3.setTag(productIdKey, quarterlyProductId)
    }

    var mainProduct3: PremiumProduct? = null
    val billing2productDetails2 = PremiumManager.instance.premiumInfo
    val monthlyProduct = billing2productDetails2?.normal4
    if (monthlyProduct != null) {
        mainProduct3 = monthlyProduct.copy()
    }
    if (mainProduct3 != null) {
        val productTypeName = mainProduct3.productTitle
        listener.titleProduct4 = PremiumHelper.format(mainProduct3.bottomBtnTitle, mainProduct3)
        listener.subtitleProduct4 = PremiumHelper.format(mainProduct3.subBtnTitle, mainProduct3)

        try {
            currentPremiumBinding.premiumInclude.tvTitle4.text = PremiumHelper.formatSpanned(productTypeName,
                mainProduct3, RelativeSizeSpan(1.25f))
        } catch (e: Exception) {
            e.printStackTrace()
            currentPremiumBinding.premiumInclude.tvTitle4.text = PremiumHelper.format(productTypeName, mainProduct3)
        }
        currentPremiumBinding.premiumInclude.layoutProduct4.setTag(orderIdKey, mainProduct3.effectiveOfferId)
        currentPremiumBinding.premiumInclude.layoutProduct4.setTag(productIdKey, mainProduct3.effectiveProductId)
    }

    val bnfYearly = PremiumManager.instance.sixMonthProduct
    if (bnfYearly != null) {
        listener.titleProduct5 = PremiumHelper.format(bnfYearly.bottomBtnTitle, bnfYearly)
        listener.subtitleProduct5 = PremiumHelper.format(bnfYearly.subBtnTitle, bnfYearly)
        currentPremiumBinding.premiumInclude.tvTitle5.text = PremiumHelper.formatSpanned(bnfYearly.productTitle, bnfYearly, RelativeSizeSpan(1.25f))
        currentPremiumBinding.premiumInclude.tvDesc5.text = PremiumHelper.format(bnfYearly.productDescription, bnfYearly)
        val yearlyOrderId = bnfYearly.effectiveOfferId
        val yearlyProductId = bnfYearly.effectiveProductId
        currentPremiumBinding.premiumInclude.layoutProduct5.setTag(orderIdKey, yearlyOrderId)
        currentPremiumBinding.premiumInclude.layoutProduct5.setTag(productIdKey, yearlyProductId)
    }

    // One listener handles all five cards and btnOk, so it tells them apart by view id and by the
    // tags set above.
    AppContext.setSingleClickListener(currentPremiumBinding.premiumInclude.layoutProduct1, listener)
    AppContext.setSingleClickListener(currentPremiumBinding.premiumInclude.layoutProduct2, listener)
    AppContext.setSingleClickListener(currentPremiumBinding.premiumInclude.layoutProduct3, listener)
    AppContext.setSingleClickListener(currentPremiumBinding.premiumInclude.layoutProduct4, listener)
    AppContext.setSingleClickListener(currentPremiumBinding.premiumInclude.layoutProduct5, listener)
    AppContext.setSingleClickListener(currentPremiumBinding.btnOk, listener)
    val btnOk = currentPremiumBinding.btnOk
    // A default selection is made only while btnOk has no offer tag. Once a run stores a non-null
    // offer id there, later status values keep the current selection.
    val mainId = currentPremiumBinding.btnOk.getTag(orderIdKey)
    val mainOrderId = listener.location
    val priceIndex = listener.watchType

    // Worked cases: location "loading" or "firstguide" selects card 5 with sixMonthProduct's ids.
    // Otherwise, an owned yearly product or a non-blank watchType selects card 1. Anything else
    // selects card 3 with threeMonthProduct's ids. A missing product leaves null tags on btnOk, so
    // the next run chooses again.
    if (mainId == null) {
        val tagStringProductName: String?
        val tag2StringProductName: String?
        if (mainOrderId == "loading" || mainOrderId == "firstguide") {
            tagStringProductName = PremiumManager.instance.sixMonthProduct?.effectiveOfferId
            tag2StringProductName = PremiumManager.instance.sixMonthProduct?.effectiveProductId
            listener.updateSelection(R.id.layout_product5)
            // post defers the scroll until after layout, when the card's width and height are
            // known.
            currentPremiumBinding.premiumInclude.layoutProduct5.let { card -> card.post { card.requestRectangleOnScreen(Rect(0, 0, card.width, card.height)) } }
        } else if (showNewUIBottom || !priceIndex.isNullOrBlank()) {
            tagStringProductName = PremiumManager.instance.yearlyProduct?.effectiveOfferId
            tag2StringProductName = PremiumManager.instance.yearlyProduct?.effectiveProductId
            listener.updateSelection(R.id.layout_product1)
        } else {
            tagStringProductName = PremiumManager.instance.threeMonthProduct?.effectiveOfferId
            tag2StringProductName = PremiumManager.instance.threeMonthProduct?.effectiveProductId
            listener.updateSelection(R.id.layout_product3)
            currentPremiumBinding.premiumInclude.layoutProduct3.let { card -> card.post { card.requestRectangleOnScreen(Rect(0, 0, card.width, card.height)) } }
        }
        btnOk.setTag(orderIdKey, tagStringProductName)
        btnOk.setTag(productIdKey, tag2StringProductName)
    }

    // For those two locations only cards 4 and 5 and the join row are shown. The other branch
    // never changes card 1's visibility.
    val isFirstguideOrLoading = mainOrderId == "loading" || mainOrderId == "firstguide"
    if (isFirstguideOrLoading) {
        currentPremiumBinding.premiumInclude.layoutProduct1.visibility = View.GONE
        currentPremiumBinding.premiumInclude.layoutProduct2.visibility = View.GONE
        currentPremiumBinding.premiumInclude.layoutProduct3.visibility = View.GONE
        currentPremiumBinding.premiumInclude.layoutProduct4.visibility = View.VISIBLE
        currentPremiumBinding.premiumInclude.layoutProduct5.visibility = View.VISIBLE
        currentPremiumBinding.premiumInclude.layoutWatch.visibility = View.GONE
        currentPremiumBinding.premiumInclude.layoutJoin.visibility = View.VISIBLE
    } else {
        // Example: watchType null and not owned shows card 3 and the join row and hides cards 2,
        // 4, 5, the watch row and the badge. Owned shows card 2 and the badge instead. A non-blank
        // watchType shows only the watch row and the badge among these.
        currentPremiumBinding.premiumInclude.layoutProduct2.visibility = if (priceIndex.isNullOrBlank() && showNewUIBottom) View.VISIBLE else View.GONE
        currentPremiumBinding.premiumInclude.layoutProduct3.visibility = if (priceIndex.isNullOrBlank() && !showNewUIBottom) View.VISIBLE else View.GONE
        currentPremiumBinding.premiumInclude.layoutJoin.visibility = if (priceIndex.isNullOrBlank() && !showNewUIBottom) View.VISIBLE else View.GONE
        // Must follow the join row's update because it reads the visibility just set: the badge
        // shows exactly when the join row is hidden.
        currentPremiumBinding.premiumInclude.ivBadge.visibility = if (currentPremiumBinding.premiumInclude.layoutJoin.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        currentPremiumBinding.premiumInclude.layoutWatch.visibility = if (!priceIndex.isNullOrBlank()) View.VISIBLE else View.GONE
        currentPremiumBinding.premiumInclude.layoutProduct4.visibility = View.GONE
        currentPremiumBinding.premiumInclude.layoutProduct5.visibility = View.GONE
    }

    // A blank but non-null watchType still enters this block, although the visibility rules above
    // treat it like null.
    if (priceIndex != null) {
        val userId = listener.mapWatchType()
        if (userId != null) {
            // A missing stored time reads as 0L, which isToday rejects, so putInt runs before the
            // first read.
            val lastTime = AppContext.getLong(userId, 0L)
            if (!android.text.format.DateUtils.isToday(lastTime)) {
                AppContext.putInt(0, priceIndex)
            }
            // The count is shown as "(n/1)"; 0 gives AdClickListener mode 0, and 1 or more gives
            // mode 1.
            val chatCount = AppContext.getInt(0, priceIndex)
            currentPremiumBinding.premiumInclude.tvTitleWatch.text = "($chatCount/1)"
            if (chatCount < 1) {
                AppContext.setSingleClickListener(currentPremiumBinding.premiumInclude.layoutWatch, AdClickListener(listener, 0))
            } else {
                AppContext.setSingleClickListener(currentPremiumBinding.premiumInclude.layoutWatch, AdClickListener(listener, 1))
            }
        }
    }

    if (success) {
        currentBinding().let {
            it.layoutLoading2.visibility = View.GONE
        }
    } else {
        // A new status emission during this delay cancels the call through collectLatest, so
        // syncBilling runs only if no newer value arrives within 2000 ms.
        delay(2000)
        PremiumManager.instance.syncBilling()
    }
}
