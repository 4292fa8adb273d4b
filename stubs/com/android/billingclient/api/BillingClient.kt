// Stand-in for Play Billing's BillingClient (com.android.billingclient:billing) and the Play Store
// service it binds to, which is not here. The store answers unpaid: it sells the products of the
// app's own product info (the asset premiuminfo.json), it holds no purchase, and a purchase flow
// ends as cancelled by the user. Only a test's own call puts a purchase in it (standInPurchases);
// a flow for that purchase's product then ends with it, and purchase queries list it.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

class BillingClient private constructor(private val context: Context, private val listener: PurchasesUpdatedListener?) {
    var isReady = false
        private set

    /** The store's catalogue: one entry for each product id of the product info. */
    private val catalogue: Map<String, ProductDetails> by lazy {
        val info = JSONObject(context.assets.open("premiuminfo.json").use { String(it.readBytes()) })
        val products = info.keys().asSequence().mapNotNull { info.optJSONObject(it) }.filter { it.has("productId") }.toList()
        products.groupBy { it.getString("productId") }.mapValues { (id, entries) ->
            val first = entries.first()
            val type = if (first.optInt("productType") == 0) ProductType.SUBS else ProductType.INAPP
            val base = phase(id, "", 1)
            val oneTime = ProductDetails.OneTimePurchaseOfferDetails(base.formattedPrice, base.priceAmountMicros, base.priceCurrencyCode)
            // the base plan, and each offer that the product info names with a free first phase
            val offers = (listOf(null) + entries.mapNotNull { e -> e.optString("offerId").takeIf { !e.isNull("offerId") && it.isNotBlank() } }.distinct())
                .map { offer -> ProductDetails.SubscriptionOfferDetails("base", offer, "$id:${offer ?: "base"}", emptyList(),
                    ProductDetails.PricingPhases(listOfNotNull(offer?.let { phase(id, "P3D", 3, 0) }, base))) }
            ProductDetails(id, type, first.optString("productTitle"), first.optString("productTitle"), first.optString("productDescription"),
                oneTime.takeIf { type == ProductType.INAPP }, offers.takeIf { type == ProductType.SUBS })
        }
    }

    /** A placeholder price: by the period that the product id names. */
    private fun phase(id: String, period: String, recurrence: Int, micros: Long? = null): ProductDetails.PricingPhase {
        val billingPeriod = period.ifEmpty { if ("year" in id) "P1Y" else if ("week" in id) "P1W" else "P1M" }
        val amount = micros ?: mapOf("P1Y" to 29_990_000L, "P1W" to 1_990_000L).getOrDefault(billingPeriod, 4_990_000L)
        return ProductDetails.PricingPhase(String.format(Locale.US, "$%.2f", amount / 1e6), amount, "USD", billingPeriod, 0, recurrence)
    }

    /**
     * Always succeeds and calls back on the caller's thread before returning, where the library
     * binds to the Play Store service, answers later on the main thread and can fail.
     */
    fun startConnection(listener: BillingClientStateListener) {
        isReady = true
        listener.onBillingSetupFinished(BillingResult(0, ""))
    }

    /** Nothing is bought here: the flow ends cancelled (1), unless a test put a purchase of the product in the store. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady) return BillingResult(-1, "Service disconnected.").also { listener?.onPurchasesUpdated(it, null) }
        val productId = params.productDetailsParamsList.first().productDetails.productId
        val purchase = standInPurchases.firstOrNull { productId in it.products }
        // No purchase screen opens, and onPurchasesUpdated runs on the caller's thread before this
        // returns, not later on the main thread as in the library.
        listener?.onPurchasesUpdated(if (purchase != null) BillingResult(0, "") else BillingResult(1, "User canceled."), purchase?.let { listOf(it) })
        return BillingResult(0, "")
    }

    internal fun productDetails(params: QueryProductDetailsParams): ProductDetailsResult =
        if (!isReady) ProductDetailsResult(BillingResult(-1, "Service disconnected."), emptyList())
        else ProductDetailsResult(BillingResult(0, ""), params.productList.mapNotNull { p -> catalogue[p.productId]?.takeIf { it.productType == p.productType } })

    internal fun purchases(productType: String): PurchasesResult =
        if (!isReady) PurchasesResult(BillingResult(-1, "Service disconnected."), emptyList())
        else PurchasesResult(BillingResult(0, ""), standInPurchases.filter { catalogue[it.products.firstOrNull()]?.productType == productType })

    internal fun acknowledge(params: AcknowledgePurchaseParams): BillingResult = when {
        !isReady -> BillingResult(-1, "Service disconnected.")
        // The purchase is not changed, so its isAcknowledged stays as its JSON says, where Play
        // would report it acknowledged afterwards.
        standInPurchases.any { it.purchaseToken == params.purchaseToken } -> BillingResult(0, "")
        else -> BillingResult(8, "Item not owned.")
    }

    class Builder(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        /**
         * Builds without a listener and without enablePendingPurchases, where the library's build
         * throws IllegalArgumentException for either.
         */
        fun build() = BillingClient(context, listener)
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)

        /** The purchases that the store holds: empty unless a test adds one. */
        @JvmField
        val standInPurchases = CopyOnWriteArrayList<Purchase>()
    }
}

class BillingResult(val responseCode: Int, val debugMessage: String)

fun interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

/** A purchase as the store sends it: its JSON, read as the library reads it. */
class Purchase(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)
    val orderId: String? get() = json.optString("orderId").ifEmpty { null }
    val purchaseToken: String get() = json.optString("token", json.optString("purchaseToken"))
    /**
     * With neither productIds nor productId this gives a list of one empty string, where the
     * library gives an empty list.
     */
    val products: List<String> get() = json.optJSONArray("productIds")?.let { a -> List(a.length()) { a.getString(it) } } ?: listOf(json.optString("productId"))
    val purchaseState: Int get() = if (json.optInt("purchaseState", 1) == 4) 2 else 1
    val purchaseTime: Long get() = json.optLong("purchaseTime")
    val isAcknowledged: Boolean get() = json.optBoolean("acknowledged", true)
    val isAutoRenewing: Boolean get() = json.optBoolean("autoRenewing")
}
