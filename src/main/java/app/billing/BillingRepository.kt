package app.billing

import android.app.Application
import android.support.v4.media.g_2
import android.text.TextUtils
import android.util.Log
import analytics.Analytics
import app.home.AppContext
import app.sleep.SleepScopeProvider
import app.sleep.util.AcknowledgePurchaseParams
import app.sleep.util.BillingClientWrapper
import app.sleep.util.BillingErrors
import app.sleep.util.BillingEvents
import app.sleep.util.BillingResult
import app.sleep.util.BillingSetupListener
import app.sleep.util.BillingTask
import app.sleep.util.DreamItem
import app.sleep.util.PricingPhase
import app.sleep.util.ProductDetailsRequest
import app.sleep.util.ProductDetailsResult
import app.sleep.util.PurchasesResult
import app.sleep.util.ServiceErrorReporter
import app.sleep.util.SubscriptionOfferDetails
import callbacks.ResultCallback
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzb
import events.EventParamsBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listeners.PurchasesUpdatedHandler
import net.jalvovia.PurchaseHistoryCallback
import products.QueryProductBuilder
import queries.ProductQueryBuilder

class BillingRepository(application: Application) : BillingSetupListener {
    private val tag: String = BillingRepository::class.java.getSimpleName()
    private val billingClient: BillingClientWrapper
    var subscriptionIds: List<String>
    var productDetails: List<DreamItem>
    var listener: PurchaseRefresher? = null
    private val scope = lazy(SleepScopeProvider.FACTORY)

    init {
        val application3 = AppContext.getApplication()
        this.subscriptionIds = emptyList()
        this.productDetails = emptyList()
        this.billingClient = BillingClientWrapper(application3, PurchasesUpdatedHandler(this, 2))
    }

    /**
     * Picks the first pricing phase of the offer whose offerId equals s1. When z1 is false and no
     * phase is found, it falls back to the first non-free phase (priceAmountMicros != 0) of the
     * first offer. This covers an unknown or null s1: the base price is used instead of a free
     * trial.
     */
    private fun findOffer(p: DreamItem, s1: String?, z1: Boolean): PricingPhase? {
        val list = p.subscriptionOffers
        var m: PricingPhase? =
            list?.firstOrNull { it: SubscriptionOfferDetails -> it.offerId == s1 }?.pricing?.phases?.firstOrNull()
        if (!z1 && m == null) {
            m = list?.firstOrNull()?.pricing?.phases?.firstOrNull { it: PricingPhase -> it.priceAmountMicros != 0L }
        }
        return m
    }

    /**
     * Only counts match. It does not check that each id has its own entry, so one missing id plus
     * one unexpected product still passes.
     */
    fun hasAllProductDetails(): Boolean {
        return this.subscriptionIds.isNotEmpty() && this.productDetails.isNotEmpty() && this.subscriptionIds.size == this.productDetails.size
    }

    // 确认购买
    suspend fun acknowledgePurchase(purchase: Purchase) {
        val optInt = purchase.c.optInt("purchaseState", 1)
        // 待处理（purchaseState 为 4）的订单不确认
        if ((if (optInt != 4) 1 else 2) != 1) {
            return
        }
        if (purchase.c.optBoolean(
                "acknowledged",
                true
            )
        ) {
            return
        }
        val optString =
            purchase.c.optString("token", purchase.c.optString("purchaseToken"))
                ?: throw IllegalArgumentException("Purchase token must be set")

        val acknowledgePurchaseParams = AcknowledgePurchaseParams(0)
        acknowledgePurchaseParams.value = optString

        // Every branch below, and the task itself on success, completes this deferred exactly
        // once. The await at the end relies on this; if any path left it incomplete, the coroutine
        // would suspend forever.
        val billingResult = kotlinx.coroutines.CompletableDeferred<BillingResult>()
        val acknowledgePurchaseResponseListener =
            ResultCallback(billingResult)
        val billingClient = this.billingClient
        // Precondition checks run in this order: not connected, then empty token, then
        // subscription support, then the 30-second task. Each failure reports an event with a
        // distinct code and completes the deferred with the matching error result.
        if (!billingClient.isReady()) {
            val billingResult =
                BillingErrors.SERVICE_DISCONNECTED
            val createEvent =
                BillingEvents.createEvent(2, 3, billingResult)
            (billingClient.listener as ServiceErrorReporter).report(
                createEvent
            )
            acknowledgePurchaseResponseListener.complete(billingResult)
        } else if (TextUtils.isEmpty(
                acknowledgePurchaseParams.value
            )
        ) {
            zzb.zzl(
                "BillingClient",
                "Please provide a valid purchase token."
            )
            val billingResult =
                BillingErrors.EMPTY_TOKEN
            val createEvent =
                BillingEvents.createEvent(26, 3, billingResult)
            (billingClient.listener as ServiceErrorReporter).report(
                createEvent
            )
            acknowledgePurchaseResponseListener.complete(billingResult)
        } else if (!billingClient.supportsSubscriptions) {
            val billingResult =
                BillingErrors.SUBSCRIPTIONS_UNSUPPORTED
            val createEvent =
                BillingEvents.createEvent(27, 3, billingResult)
            (billingClient.listener as ServiceErrorReporter).report(
                createEvent
            )
            acknowledgePurchaseResponseListener.complete(billingResult)
        } else if (billingClient.executeWithTimeout(
                BillingTask(
                    billingClient,
                    acknowledgePurchaseParams,
                    acknowledgePurchaseResponseListener,
                    3
                ), 30000L, g_2(
                    billingClient,
                    acknowledgePurchaseResponseListener,
                    17
                ),
                billingClient.handler()
            ) == null
        ) {
            val billingResult = billingClient.timeoutResult()
            val createEvent =
                BillingEvents.createEvent(25, 3, billingResult)
            (billingClient.listener as ServiceErrorReporter).report(
                createEvent
            )
            acknowledgePurchaseResponseListener.complete(billingResult)
        }
        // Acknowledgement failures are only logged, never thrown, so callers such as
        // queryPurchaseHistory keep going through the remaining purchases.
        val result = billingResult.await()
        Log.i(
            this.tag,
            "confirmPurchase: code=" + result.responseCode + ", msg=" + result.debugMessage
        )
    }

    // 查询订阅和应用内购买的所有订单
    suspend fun queryAllPurchases(): List<String> {
        // Subscription tokens are listed after the in-app tokens in the returned list. Purchases
        // whose a() is null are dropped.
        val purchases = this.queryPurchaseHistory("subs").purchases
        val purchaseTokens2 = purchases.mapNotNull { it.a() }
        val purchaseTokens =
            this.queryPurchaseHistory("inapp").purchases
                .mapNotNull { it.a() }
        return purchaseTokens + purchaseTokens2
    }

    /**
     * Blank ids are filtered out. It returns null when no ids remain, and it also returns null
     * when the query gives no list. Callers treat null as "nothing fetched" rather than as an
     * error code.
     */
    suspend fun logInAppDetails(productIds: List<String>): List<DreamItem>? {
        val productList = productIds.filter { it.isNotBlank() }.map {
                productId: String ->
            run {
                val productParams = QueryProductBuilder()
                productParams.productId = productId
                productParams.productType = "inapp"
                productParams.build()
            }
        }

        if (productList.isEmpty()) {
            return null
        }

        val productParams = ProductQueryBuilder(null)
        productParams.setProducts(productList)
        val build2: ProductDetailsRequest = ProductDetailsRequest(productParams)
        val result: ProductDetailsResult =
            Analytics.fetchProductDetails(this.billingClient, build2)
        val a2 = result.result.responseCode
        val b1 = result.productDetails
        if (a2 == 0 && b1 != null) {
            for (p in b1) {
                Log.i(
                    this.tag,
                    "getInAppInfo: ProductDetails title=" + p.title + " name=" + p.name + " productType=" + p.productType + " productId=" + p.productId + " description=" + p.description
                )
                val l = p.oneTimePurchaseOffer()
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
        val product: DreamItem =
            this.productDetails.firstOrNull { it.productId == productId } ?: return null
        if (product.productType == "inapp") {
            return this.productDetails.firstOrNull { it.productId == productId }
                ?.oneTimePurchaseOffer()?.priceAmountMicros
        }
        return this.findOffer(product, s1, false)?.priceAmountMicros
    }

    // 价格的货币代码
    fun getFormattedPrice(productId: String, s1: String?): String? {
        val p: DreamItem =
            this.productDetails.firstOrNull { it.productId == productId } ?: return null
        if (p.productType == "inapp") {
            return this.productDetails.firstOrNull { it.productId == productId }
                ?.oneTimePurchaseOffer()?.priceCurrencyCode
        }
        return this.findOffer(p, s1, false)?.priceCurrencyCode
    }

    /**
     * When the client is not ready, this only starts connecting and returns.
     * onBillingSetupFinished calls back here once setup succeeds, so the retry happens there.
     */
    suspend fun getProductInfo() {
        val billingClient: BillingClientWrapper = this.billingClient
        if (!billingClient.isReady()) {
            billingClient.connect(this)
            return
        }
        // The same id list is queried once as subscriptions and once as in-app products. Each id
        // is expected to resolve under only one type.
        val list = this.logSubsInfo(this.subscriptionIds)
        val r: List<DreamItem>? = this.logInAppDetails(this.subscriptionIds)
        Log.i(
            this.tag,
            "getProductInfo: subsList=" + list?.size + " inAppList=" + r?.size
        )
        // Listeners are refreshed on every outcome, including failure, so the UI never waits on a
        // missing callback.
        if (list == null && r == null) {
            Analytics.logEvent("subscribe_ask_fail2")
            this.listener?.refreshAll()
            return
        } else {
            val d = list ?: emptyList()
            val r1 = r ?: emptyList()
            // In-app details come before subscriptions, so lookups by productId that use
            // firstOrNull find the in-app entry first if both share an id.
            this.productDetails = r1 + d
            this.listener?.refreshAll()

            if (this.hasAllProductDetails()) {
                Analytics.logEvent("subscribe_ask_success")
                return
            }
            // The failure event lists the ids that got no details. For example, ids [a, b] with
            // only a loaded logs "[b]".
            val subscriptionIds = this.subscriptionIds
            Analytics.logEvent(
                "subscribe_ask_fail2", EventParamsBuilder(
                    subscriptionIds.filterNot { s1 ->
                        this.productDetails.any { product -> product.productId == s1 }
                    }.toString(),
                    6
                )
            )

        }
    }

    /**
     * The results are ignored. This is called only for queryPurchaseHistory's side effect of
     * acknowledging the purchases it returns.
     */
    suspend fun restorePurchases() {
        this.queryPurchaseHistory("subs")
        queryPurchaseHistory("inapp")
    }

    fun getScope(): CoroutineScope {
        return this.scope.value
    }

    private suspend fun logSubsInfo(productIds: List<String>): List<DreamItem>? {

        val products = productIds.filter { it.isNotBlank() }.map { productId ->
            run {
                val productParams = QueryProductBuilder()
                productParams.productId = productId
                productParams.productType = "subs"
                productParams.build()
            }
        }

        if (products.isEmpty()) {
            return null
        }

        val productParams = ProductQueryBuilder(null)
        productParams.setProducts(products)
        val build2: ProductDetailsRequest = ProductDetailsRequest(productParams)
        val result: ProductDetailsResult =
            Analytics.fetchProductDetails(this.billingClient, build2)

        val a2 = result.result.responseCode
        val b1 = result.productDetails
        if (a2 == 0 && b1 != null) {
            for (p in b1) {
                Log.i(
                    this.tag,
                    "getSubsInfo: ProductDetails title=" + p.title + " name=" + p.name + " productType=" + p.productType + " productId=" + p.productId + " description=" + p.description
                )
                val j1 = p.subscriptionOffers
                if (j1 != null) {
                    for (o in j1) {
                        Log.i(
                            this.tag,
                            "getSubsInfo: SubscriptionOfferDetails offerTags=" + o.offerTags.joinToString() + " basePlanId=" + o.basePlanId + " offerId=" + o.offerId + " offerToken=" + o.offerToken
                        )
                        for (m in o.pricing.phases) {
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

    /**
     * productType is "subs" or "inapp". Every successful result also acknowledges each returned
     * purchase in turn, so calling this has side effects beyond the query.
     */
    private suspend fun queryPurchaseHistory(productType: String): PurchasesResult {
        val deferred = kotlinx.coroutines.CompletableDeferred<PurchasesResult>()
        val queryPurchaseHistoryResultListener =
            PurchaseHistoryCallback(deferred, 19)
        val productTypeStr = productType
        val billingClient = this.billingClient
        if (!billingClient.isReady()) {
            val billingResult =
                BillingErrors.SERVICE_DISCONNECTED

            billingClient.listener.report(
                BillingEvents.createEvent(
                    2,
                    9,
                    billingResult
                )
            )

            // The disconnected, empty-type and timeout paths all complete with an empty list from
            // zzai.zzk(). The code after the await therefore never sees a missing list.
            queryPurchaseHistoryResultListener.complete(
                billingResult,
                zzai.zzk()
            )
        } else if (TextUtils.isEmpty(
                productTypeStr
            )
        ) {
            zzb.zzl(
                "BillingClient",
                "Please provide a valid product type."
            )

            val billingResult =
                BillingErrors.EMPTY_PRODUCT_TYPE

            billingClient.listener.report(
                BillingEvents.createEvent(
                    50,
                    9,
                    billingResult
                )
            )

            queryPurchaseHistoryResultListener.complete(
                billingResult,
                zzai.zzk()
            )
        } else if (billingClient.executeWithTimeout(
                BillingTask(
                    billingClient,
                    productTypeStr,
                    queryPurchaseHistoryResultListener,
                    0
                ), 30000L, g_2(
                    billingClient,
                    queryPurchaseHistoryResultListener,
                    14
                ), billingClient.handler()
            ) == null
        ) {
            val billingResult = billingClient.timeoutResult()

            billingClient.listener.report(
                BillingEvents.createEvent(
                    25,
                    9,
                    billingResult
                )
            )
            queryPurchaseHistoryResultListener.complete(
                billingResult,
                zzai.zzk()
            )
        }
        val r = deferred.await()
        Log.i(
            this.tag,
            "getPurchaseHistory: code=" + r.result.responseCode + " msg=" + r.result.debugMessage + " purchaseCount=" + r.purchases.size
        )
        // Acknowledgement happens only on response code 0. On any other code the result is
        // returned as is, and nothing is acknowledged.
        if (r.result.responseCode != 0) {
            return r
        }
        // Purchases are acknowledged one after another, in list order, each awaiting its own
        // result before the next one starts.
        for (purchase in r.purchases) {
            Log.i(
                this.tag,
                "getPurchaseHistory: purchaseTime=" + purchase.c.optLong("purchaseTime") + " purchaseState=" + (if (purchase.c.optInt(
                        "purchaseState",
                        1
                    ) == 4
                ) 2 else 1) + " isAcknowledged=" + purchase.c.optBoolean(
                    "acknowledged",
                    true
                ) + " isAutoRenewing=" + purchase.c.optBoolean(
                    "autoRenewing"
                ) + " products=" + purchase.b()
            )
            acknowledgePurchase(purchase)
        }
        return r
    }

    /**
     * Response code 0 means setup succeeded. Product loading runs in the repository scope rather
     * than on the callback thread.
     */
    override fun onBillingSetupFinished(result: BillingResult) {
        Log.i(this.tag, "onBillingSetupFinished: " + result.responseCode)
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
