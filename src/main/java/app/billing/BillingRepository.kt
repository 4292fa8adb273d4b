/*
 * Wraps the Play Billing client. It connects, fetches product details for subscriptionIds, caches
 * them in productDetails and answers price lookups from that cache. getProductInfo starts a
 * connection when the client is not ready, and onBillingSetupFinished launches getProductInfo
 * again on the shared IO scope; after every attempt the listener is asked to refresh.
 * Purchase-flow results arrive through the client's listener and start order-sync and binding
 * jobs. Every purchase query also acknowledges the purchased items it returns.
 */
package app.billing

import android.app.Application
import android.util.Log
import analytics.Analytics
import app.home.AppContext
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The class is its own connection listener, so a connection started by getProductInfo ends in
 * onBillingSetupFinished, which retries the fetch.
 */
class BillingRepository(application: Application) : BillingClientStateListener {
    val tag: String = BillingRepository::class.java.getSimpleName()
    val billingClient: BillingClient
    /**
     * Ids to fetch, set by callers before getProductInfo; an empty list means neither query is
     * sent and the fetch counts as failed.
     */
    var subscriptionIds: List<String>
    /**
     * Filled only by getProductInfo, in-app details first and then subscription details; getPrice
     * and getFormattedPrice return null until a fetch has stored the id.
     */
    var productDetails: List<ProductDetails>
    var listener: PurchaseRefresher? = null
    /**
     * Built on the first getScope call. It uses the IO dispatcher for billing calls under a plain
     * Job, so by coroutine rules a failing child cancels the scope and its other jobs.
     */
    private val scope = lazy { CoroutineScope(Job() + Dispatchers.IO) }

    companion object {
        // the launch count before this launch (App)
        @JvmField
        var bootTimes = 0
    }

    init {
        // The client is built from the application given by AppContext rather than from the
        // constructor argument.
        val application3 = AppContext.getApplication()
        this.subscriptionIds = emptyList()
        this.productDetails = emptyList()
        // The outcome of a purchase flow: a purchase is reported as an order, acknowledged and
        // bound; a cancelled or failed flow shows its toast and takes the failure path.
        this.billingClient = BillingClient.newBuilder(application3).setListener { result, purchases ->
            Log.i(this.tag, "onPurchasesUpdated: code=" + result.responseCode + " msg=" + result.debugMessage + " purchases=" + purchases?.size)
            // Code 0 is OK. Order sync and binding run as two separate jobs with no ordering
            // between them.
            if (result.responseCode == 0) {
                getScope().launch { PurchaseOrderSync(this@BillingRepository, purchases)() }
                getScope().launch { PurchaseBinder(this@BillingRepository, purchases).bind() }
            } else {
                // Code 1 is USER_CANCELED; every other non-OK code shows the failure toast.
                val toast = if (result.responseCode == 1) CancelPaymentToast(null) else FailedPaymentToast(null)
                // The toast object is itself the coroutine block and runs on Main.
                getScope().launch(Dispatchers.Main, block = toast as suspend CoroutineScope.() -> Unit)
                this.listener?.startSync(null, false)
            }
        }.enablePendingPurchases().build()
    }

    /**
     * Picks the first pricing phase of the offer whose offerId equals token. When includeOneTime is
     * false and no phase is found, it falls back to the first non-free phase (priceAmountMicros != 0)
     * of the first offer. This covers an unknown or null token: the base price is used instead of a
     * free trial.
     */
    fun findOffer(detail: ProductDetails, token: String?, includeOneTime: Boolean): PricingPhase? {
        val list = detail.subscriptionOfferDetails
        // A null token also equals the null offerId of a base-plan entry, so it can match there
        // before the fallback is tried.
        var m: PricingPhase? =
            list?.firstOrNull { it: SubscriptionOfferDetails -> it.offerId == token }?.pricingPhases?.pricingPhaseList?.firstOrNull()
        if (!includeOneTime && m == null) {
            // Example: no offer matches and the first offer's phases are [0, 4990000], so the
            // result is the 4990000 phase; with includeOneTime true the result stays null.
            m = list?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull { it: PricingPhase -> it.priceAmountMicros != 0L }
        }
        return m
    }

    fun hasAllProductDetails(): Boolean {
        // Example: three ids and three fetched details give true; with three ids and two details
        // it is false, and getProductInfo then logs the missing ids.
        return this.subscriptionIds.isNotEmpty() && this.productDetails.isNotEmpty() && this.subscriptionIds.size == this.productDetails.size
    }

    // 确认购买
    suspend fun acknowledgePurchase(purchase: Purchase) {
        // 待处理（purchaseState 为 4，即 PENDING）的订单不确认
        if (purchase.purchaseState != 1) {
            // Only state 1 (PURCHASED) is acknowledged.
            return
        }
        if (purchase.isAcknowledged) {
            return
        }
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // The result is only logged; a failed acknowledgement is not retried here, but a later
        // queryPurchaseHistory passes the purchase through this method again.
        val result = this.billingClient.acknowledgePurchase(acknowledgePurchaseParams)
        Log.i(
            this.tag,
            "confirmPurchase: code=" + result.responseCode + ", msg=" + result.debugMessage
        )
    }

    // 查询订阅和应用内购买的所有订单
    suspend fun queryAllPurchases(): List<String> {
        // Subscription tokens are listed after the in-app tokens in the returned list. Purchases
        // whose orderId is null are dropped.
        val purchases = this.queryPurchaseHistory("subs").purchasesList
        // Each purchase query also acknowledges what it returns, so this listing has that side
        // effect too.
        val purchaseTokens2 = purchases.mapNotNull { it.orderId }
        val purchaseTokens =
            this.queryPurchaseHistory("inapp").purchasesList
                .mapNotNull { it.orderId }
        // Example: in-app ids [A] and subscription ids [B, C] give [A, B, C].
        return purchaseTokens + purchaseTokens2
    }

    suspend fun logInAppDetails(productIds: List<String>): List<ProductDetails>? {
        // Blank ids are dropped; if none remain, null is returned without calling the client, and
        // callers read that as nothing fetched.
        val productList = productIds.filter { it.isNotBlank() }.map {
                productId: String ->
            QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType("inapp").build()
        }

        if (productList.isEmpty()) {
            return null
        }

        val build2 = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        val result: ProductDetailsResult = this.billingClient.queryProductDetails(build2)
        val a2 = result.billingResult.responseCode
        val b1 = result.productDetailsList
        // Details are logged only on an OK response, but the list is returned whatever the code,
        // and it may be null.
        if (a2 == 0 && b1 != null) {
            for (p in b1) {
                Log.i(
                    this.tag,
                    "getInAppInfo: ProductDetails title=" + p.title + " name=" + p.name + " productType=" + p.productType + " productId=" + p.productId + " description=" + p.description
                )
                val l = p.oneTimePurchaseOfferDetails
                if (l != null) {
                    Log.i(
                        this.tag,
                        "getInAppInfo: OneTimePurchaseOfferDetails formattedPrice=" + l.formattedPrice + " priceAmountMicros=" + l.priceAmountMicros + " priceCurrencyCode=" + l.priceCurrencyCode
                    )
                }
            }
        }
        return b1
    }

    // 价格（micros）
    fun getPrice(productId: String, s1: String?): Long? {
        val product: ProductDetails =
            this.productDetails.firstOrNull { it.productId == productId } ?: return null
        // In-app products take their one-time offer price. Subscriptions go through findOffer with
        // includeOneTime false, so an unmatched token yields the first paid phase.
        if (product.productType == "inapp") {
            return this.productDetails.firstOrNull { it.productId == productId }
                ?.oneTimePurchaseOfferDetails?.priceAmountMicros
        }
        return this.findOffer(product, s1, false)?.priceAmountMicros
    }

    // 价格的货币代码
    fun getFormattedPrice(productId: String, s1: String?): String? {
        val p: ProductDetails =
            this.productDetails.firstOrNull { it.productId == productId } ?: return null
        // Same lookup as getPrice, but it returns the currency code, e.g. "USD".
        if (p.productType == "inapp") {
            return this.productDetails.firstOrNull { it.productId == productId }
                ?.oneTimePurchaseOfferDetails?.priceCurrencyCode
        }
        return this.findOffer(p, s1, false)?.priceCurrencyCode
    }

    suspend fun getProductInfo() {
        val billingClient: BillingClient = this.billingClient
        // When the client is not ready, this call only connects; the fetch happens on the second
        // pass from onBillingSetupFinished.
        if (!billingClient.isReady) {
            billingClient.startConnection(this)
            return
        }
        val list = this.logSubsInfo(this.subscriptionIds)
        // The same ids are queried as in-app products; ids of the other type are just absent from
        // that result.
        val r: List<ProductDetails>? = this.logInAppDetails(this.subscriptionIds)
        Log.i(
            this.tag,
            "getProductInfo: subsList=" + list?.size + " inAppList=" + r?.size
        )
        // Both null means every id was blank or both queries returned no list; the failure event
        // is logged and the listener still refreshes.
        if (list == null && r == null) {
            Analytics.logEvent("subscribe_ask_fail2")
            this.listener?.refreshAll()
            return
        } else {
            val d = list ?: emptyList()
            val r1 = r ?: emptyList()
            // The cache is replaced, not merged, so details from an earlier fetch that are missing
            // now are dropped.
            this.productDetails = r1 + d
            this.listener?.refreshAll()

            if (this.hasAllProductDetails()) {
                Analytics.logEvent("subscribe_ask_success")
                return
            }
            val subscriptionIds = this.subscriptionIds
            Analytics.logEvent(
                "subscribe_ask_fail2"
            ) {
                // Example: ids [a, b, c] with details for a and c send productid "[b]".
                putString("productid", subscriptionIds.filterNot { s1 ->
                    this@BillingRepository.productDetails.any { product -> product.productId == s1 }
                }.toString())
            }

        }
    }

    suspend fun restorePurchases() {
        // Both result lists are discarded; the effect is the acknowledgement done inside
        // queryPurchaseHistory.
        this.queryPurchaseHistory("subs")
        queryPurchaseHistory("inapp")
    }

    fun getScope(): CoroutineScope {
        return this.scope.value
    }

    suspend fun logSubsInfo(productIds: List<String>): List<ProductDetails>? {

        val products = productIds.filter { it.isNotBlank() }.map { productId ->
            QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType("subs").build()
        }

        if (products.isEmpty()) {
            return null
        }

        val build2 = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        val result: ProductDetailsResult = this.billingClient.queryProductDetails(build2)

        val a2 = result.billingResult.responseCode
        val b1 = result.productDetailsList
        if (a2 == 0 && b1 != null) {
            for (p in b1) {
                Log.i(
                    this.tag,
                    "getSubsInfo: ProductDetails title=" + p.title + " name=" + p.name + " productType=" + p.productType + " productId=" + p.productId + " description=" + p.description
                )
                val j1 = p.subscriptionOfferDetails
                if (j1 != null) {
                    for (o in j1) {
                        Log.i(
                            this.tag,
                            "getSubsInfo: SubscriptionOfferDetails offerTags=" + o.offerTags.joinToString() + " basePlanId=" + o.basePlanId + " offerId=" + o.offerId + " offerToken=" + o.offerToken
                        )
                        for (m in o.pricingPhases.pricingPhaseList) {
                            Log.i(
                                this.tag,
                                "getSubsInfo: PricingPhase formattedPrice=" + m.formattedPrice + " billingPeriod=" + m.billingPeriod + " billingCycleCount=" + m.billingCycleCount + " priceCurrencyCode=" + m.priceCurrencyCode + " priceAmountMicros=" + m.priceAmountMicros + " recurrenceMode=" + m.recurrenceMode
                            )
                        }
                    }
                }
            }
        }
        return b1

    }

    suspend fun queryPurchaseHistory(productType: String): PurchasesResult {
        // queryPurchasesAsync returns the purchases currently owned for the given type, "subs" or
        // "inapp".
        val r = this.billingClient.queryPurchasesAsync(productType)
        Log.i(
            this.tag,
            "getPurchaseHistory: code=" + r.billingResult.responseCode + " msg=" + r.billingResult.debugMessage + " purchaseCount=" + r.purchasesList.size
        )
        // On a non-OK code nothing is acknowledged, and the caller gets the result with its code.
        if (r.billingResult.responseCode != 0) {
            return r
        }
        for (purchase in r.purchasesList) {
            Log.i(
                this.tag,
                "getPurchaseHistory: purchaseTime=" + purchase.purchaseTime + " purchaseState=" + purchase.purchaseState + " isAcknowledged=" + purchase.isAcknowledged + " isAutoRenewing=" + purchase.isAutoRenewing + " products=" + purchase.products
            )
            // Purchases are acknowledged one after another, each waiting for the previous call.
            acknowledgePurchase(purchase)
        }
        return r
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        Log.i(this.tag, "onBillingSetupFinished: " + result.responseCode)
        // On OK the fetch is launched. Otherwise the failure event is logged and the listener
        // refreshes, so screens waiting on prices are not left pending.
        if (result.responseCode == 0) {
            getScope().launch {
                getProductInfo()
            }
        } else {
            Analytics.logEvent("subscribe_ask_fail")
            this.listener?.refreshAll()
        }
    }
}
