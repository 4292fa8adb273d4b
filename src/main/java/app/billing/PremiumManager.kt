/*
 * Keeps one process-wide premium state and billing repository, and ties together purchases,
 * server-side order binding and the stored subscription clock. bindPurchases binds each order id
 * with the storage server, restarts the refresh job, waits for it, and then emits 1 or 3 on
 * premiumFlow based on isPremium. emitSubscribeStatus derives premium from the stored start time
 * and duration, writes it to isSubscript and IS_SUBSCRIPT, and publishes only when it changes. The
 * product getters return nothing until updatePremiumInfo has run, and that call also sets the ids
 * the repository queries. Shared state lives in companion fields and flows, so every caller reads
 * the same values.
 */
package app.billing

import android.util.Log
import analytics.Analytics
import app.billing.VipInfoPoller.invoke as runRefresh
import app.home.AppContext
import app.storage.StorageClient
import com.example.common.bean.PremiumInfo
import com.example.common.bean.PremiumProduct
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PremiumManager {

    companion object {

        // the one manager of the process
        @JvmField
        val dispatcherLazy = lazy { PremiumManager() }
        /**
         * A replay of one keeps the last SubscribeInfo, so a late collector gets it at once, and
         * emitSubscribeStatus reads it back through replayCache to skip repeats.
         */
        @JvmField
        val subscribeStatusFlow = MutableSharedFlow<SubscribeInfo>(1)
        @JvmField
        val subscribeStatusState = subscribeStatusFlow.asSharedFlow()
        /**
         * Also replays its latest value; SubscribeFlowEmitter posts the repository's
         * hasAllProductDetails result here.
         */
        @JvmField
        val purchaseStatusFlow = MutableSharedFlow<Boolean?>(1)
        @JvmField
        val purchaseStatusState = purchaseStatusFlow.asSharedFlow()
        /**
         * There is no replay, so a value emitted while nobody collects is lost; bindPurchases
         * emits 1 when premium and 3 otherwise.
         */
        @JvmField
        val premiumFlow = MutableSharedFlow<Int>(0)
        @JvmField
        val premiumState = premiumFlow.asSharedFlow()
        @JvmField
        var pendingToken: String? = null
        @JvmField
        var retryCount = 0
        @JvmField
        var cachedUserId = ""
        @JvmField
        var cachedEmail = ""
        @JvmField
        var cachedDeviceId = ""
        // The purchase that PayActivity is running: its product, offer and paywall location.
        @JvmField
        var productId = ""
        @JvmField
        var offerId: String? = null
        @JvmField
        var location = ""

        @JvmStatic
        fun getInstance(): PremiumManager = dispatcherLazy.value

        /**
         * The JvmName lets Java code call instance() and reach the same object as getInstance().
         */
        val instance: PremiumManager
            @JvmName("instance") get() = dispatcherLazy.value

        /**
         * The first call creates the manager, and with it a BillingRepository built from the app
         * context.
         */
        @JvmStatic
        fun billingRepository(): BillingRepository = getInstance().billing

        // Premium as emitSubscribeStatus last worked it out from the subscription clock
        // (SUPER_USER_START_TIME + SUPER_USER_DURATION); false until it has run.
        @JvmStatic
        var isSubscript = false

        /**
         * Does no check of its own and returns whatever isSubscript holds at the moment of the
         * call.
         */
        @JvmStatic
        fun isPremium(): Boolean = isSubscript
    }

    /**
     * updatePremiumInfo ignores a null argument, so passing null leaves the previous info in
     * place.
     */
    @JvmField
    var premiumInfo: PremiumInfo? = null
    @JvmField
    val tagName: String = PremiumManager::class.java.simpleName
    /**
     * The scope is built on first use and runs refresh jobs on the IO dispatcher.
     */
    @JvmField
    val scopeLazy = lazy { CoroutineScope(Job() + Dispatchers.IO) }
    /**
     * Holds the latest refresh launch, so bindPurchases and setRefreshEnabled can cancel it or
     * check it before starting another.
     */
    @JvmField
    var refreshJob: Job? = null
    /**
     * bindPurchases overwrites this with the purchase tokens it receives.
     */
    @JvmField
    var productIds = emptyList<String>()
    @JvmField
    val billing = BillingRepository(AppContext.context())


    val scope: CoroutineScope
        get() = scopeLazy.value

    /**
     * Runs the binds one after another on the caller's coroutine, so the refresh starts only after
     * every bind attempt has ended.
     */
    suspend fun bindPurchases(purchaseTokens: List<String>) {
        productIds = purchaseTokens
        // at most three bind attempts in total, shared by all order ids
        var attempts = 0
        for (orderId in purchaseTokens) {
            var success = false
            while (!success && attempts < 3) {
                attempts++
                val uid = FirebaseAuth.getInstance().currentUser?.uid
                // A signed-out user gives a null uid, which is still passed to bindOrder.
                val result = StorageClient.bindOrder(uid, orderId)
                Log.i(
                    tagName,
                    StringBuilder("bindOrderId:")
                        .append(orderId)
                        .append(" bindResult=")
                        .append(result.getOrNull()?.data?.bindingSuccess)
                        .append(" error=")
                        .append(result.exceptionOrNull()?.message)
                        .toString()
                )
                // A failed call or a missing data field counts as not bound, so the loop retries
                // while attempts remain; with ids a and b, if a fails three times, b is never
                // tried.
                success = result.getOrNull()?.data?.bindingSuccess ?: false
                if (success && !orderId.isBlank()) {
                    // Stores true under the order id itself as the key; a blank id is never
                    // written.
                    AppContext.putBoolean(orderId, true)
                }
            }
        }
        // Cancelling first keeps a single refresh job alive, and the join makes isPremium read its
        // value only after that job ends.
        refreshJob?.cancel()
        refreshJob = scope.launch(Dispatchers.IO) { runRefresh() }
        refreshJob?.join()
        val premium = isPremium()
        premiumFlow.emit(if (premium) 1 else 3)
    }

    /**
     * Reads only stored keys and the wall clock, so the result follows the device time.
     */
    suspend fun emitSubscribeStatus() {
        val superUserStartTime = AppContext.getLong("SUPER_USER_START_TIME", 0L)
        // A start time of 0 means no subscription is stored, so premium is false and the
        // free-trial keys are not touched.
        val subscribeInfo = if (superUserStartTime == 0L) {
            isSubscript = false
            AppContext.putBoolean("IS_SUBSCRIPT", false)
            Log.i("AppPoint", "isSubscript: false")
            SubscribeInfo(false)
        } else {
            val superUserDuration = AppContext.getInt(0, "SUPER_USER_DURATION")
            // Example: a start of 1_000 and a duration of 30 give an end of 30 × 86_400_000 +
            // 1_000 = 2_592_001_000 ms, and premium holds while now is before that; a duration of
            // 0 makes the end equal to the start.
            val superUserEndTime = superUserDuration.toDuration(
                DurationUnit.DAYS
            ).inWholeMilliseconds + superUserStartTime
            val currentTime = System.currentTimeMillis()
            val isSubscript = superUserEndTime > currentTime
            // The local variable shadows the companion field, so the qualified name is needed to
            // write the field.
            PremiumManager.isSubscript = isSubscript
            AppContext.putBoolean("IS_SUBSCRIPT", isSubscript)
            Log.i("AppPoint", "isSubscript: $isSubscript")
            if (isSubscript) {
                val freeTrialStartTime = AppContext.getLong(
                    "FREE_TRIAL_START_TIME",
                    0L
                )
                val freeTrialProductId = AppContext.getString(
                    "FREE_TRIAL_PRODUCT_ID",
                    ""
                )
                val freeTrialLocation = AppContext.getString(
                    "FREE_TRIAL_LOCATION",
                    ""
                )
                // With no trial start, any leftover product id or location is stale and gets
                // cleared; the blank checks skip writes that would change nothing.
                if (freeTrialStartTime == 0L) {
                    if (!freeTrialProductId.isBlank()) {
                        AppContext.putString("FREE_TRIAL_PRODUCT_ID", "")
                    }
                    if (!freeTrialLocation.isBlank()) {
                        AppContext.putString("FREE_TRIAL_LOCATION", "")
                    }
                } else if (System.currentTimeMillis() - freeTrialStartTime > 3.toDuration(
                        DurationUnit.DAYS
                    ).inWholeMilliseconds
                ) {
                    // the Bundle of app.download.SubscriptionEvent's kind 1
                    Analytics.logEvent("subscribe_transfer") {
                        // Empty stored values are sent as "unknown".
                        putString("subscribePrice", freeTrialProductId.ifEmpty { "unknown" })
                        putString("subscribeLocation", freeTrialLocation.ifEmpty { "unknown" })
                    }
                    // Once more than three days (259_200_000 ms) have passed, the event is sent
                    // and the start is reset to 0, so later calls take the clearing branch and the
                    // event is not sent again; within three days nothing changes.
                    AppContext.putLong("FREE_TRIAL_START_TIME", 0L)
                    AppContext.putString("FREE_TRIAL_PRODUCT_ID", "")
                    AppContext.putString("FREE_TRIAL_LOCATION", "")
                }
            }
            SubscribeInfo(isSubscript)
        }
        // Compares only the premium flag with the last replayed value, so an unchanged result is
        // not emitted again, while the first call always emits.
        val lastOrNull = subscribeStatusFlow.replayCache.lastOrNull()
        if (lastOrNull == null || lastOrNull.premium != subscribeInfo.premium) {
            Log.i(
                tagName,
                "emitSubscribeFlow: the newest status emit $subscribeInfo"
            )
            subscribeStatusFlow.emit(subscribeInfo)
        }
    }

    /**
     * A null or blank token, or a product missing from the loaded productDetails, gives false, so
     * the answer stays false until details load; otherwise the product is owned when findOffer
     * returns an offer, one-time offers included.
     */
    fun isProductOwned(
        productId: String,
        purchaseToken: String?
    ): Boolean {

        if (purchaseToken == null || purchaseToken.isBlank()) {
            return false
        }

        val detail = billing.productDetails.firstOrNull {
            it.productId == productId
        } ?: return false

        return billing.findOffer(detail, purchaseToken, includeOneTime = true) != null
    }

    /**
     * Each product getter returns null until updatePremiumInfo stores info, and also when the
     * chosen field of that info is null.
     */
    val lifetimeProduct: PremiumProduct?
        get() = premiumInfo?.firstFreeDetain?.copy()

    val monthlyProduct: PremiumProduct?
        get() = premiumInfo?.nature?.copy()

    val weeklyProduct: PremiumProduct?
        get() = premiumInfo?.newDay1?.copy()

    val quarterlyProduct: PremiumProduct?
        get() = premiumInfo?.newDay2?.copy()

    val yearlyProduct: PremiumProduct?
        get() = premiumInfo?.normal1?.copy()

    val threeMonthProduct: PremiumProduct?
        get() = premiumInfo?.normal3?.copy()

    val sixMonthProduct: PremiumProduct?
        get() = premiumInfo?.normal5?.copy()

    val familyProduct: PremiumProduct?
        get() = premiumInfo?.oldBanner?.copy()

    val trialProduct: PremiumProduct?
        get() = premiumInfo?.sleepRisk?.copy()

    val upgradeProduct: PremiumProduct?
        get() = premiumInfo?.sleepReport2?.copy()

    val specialProduct: PremiumProduct?
        get() = premiumInfo?.unsubscribe?.copy()

    /**
     * Returns "--" when the product is not among the loaded details or no matching offer is found.
     */
    fun getFormattedPrice2(
        productId: String,
        purchaseToken: String?
    ): String {

        val detail = billing.productDetails.firstOrNull {
            it.productId == productId
        } ?: return "--"

        // One-time products skip offer matching and use the price of their single one-time offer.
        if (detail.productType == "inapp") {
            return detail.oneTimePurchaseOfferDetails?.formattedPrice ?: "--"
        }

        val offer = billing.findOffer(
            detail = detail,
            token = purchaseToken,
            includeOneTime = false
        ) ?: return "--"

        // A subscription offer priced at 0 micros shows "0.00" rather than its own formatted text.
        return if (offer.priceAmountMicros == 0L) "0.00" else offer.formattedPrice
    }

    fun updatePremiumInfo(
        info: PremiumInfo?
    ) {

        if (info == null) return

        premiumInfo = info

        // The repository's subscription ids follow the new info before any product query runs.
        billing.subscriptionIds = info.allProductIds

        val client = billing.billingClient

        // A ready client reloads products in the repository's scope; otherwise the repository
        // itself is passed as the connection listener.
        if (client.isReady) {

            billing.getScope().launch {
                billing.getProductInfo()
            }

        } else {
            client.startConnection(billing)
        }
    }
    suspend fun syncBilling() {
        billing.getProductInfo()
    }

    /**
     * Tokens from queryAllPurchases go to bindPurchases, which also replaces productIds with them
     * and runs the refresh.
     */
    suspend fun loadPurchasesAndBind() {

        val tokens = billing.queryAllPurchases()

        bindPurchases(tokens)
    }

    /**
     * true cancels any running refresh and starts a new one, while false starts one only when none
     * is active, so either path leaves a refresh running.
     */
    fun setRefreshEnabled(
        enabled: Boolean
    ) {

        if (enabled) {
            refreshJob?.cancel()
        } else {
            if (refreshJob?.isActive == true) return
        }

        refreshJob = scope.launch(Dispatchers.IO) {
            runRefresh()
        }
    }
}
