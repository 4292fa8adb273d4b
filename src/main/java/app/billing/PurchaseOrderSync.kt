/*
 * Reports completed Play purchases to the backend, with one order request for each purchased
 * product. For each product id it finds the cached ProductDetails on the BillingRepository, works
 * out price and currency, builds a PremiumOrderRequest and submits it through
 * PremiumRepository.safeCall. A failed submission is saved as JSON under RETRY_ORDER_REQUEST and
 * logged to Analytics, and a successful one clears that key.
 */
package app.billing

import app.home.AppContext
import app.result.PremiumError
import app.result.PremiumRepository
import app.result.PremiumScope
import app.result.PremiumState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.example.common.http.PremiumOrderRequest
import analytics.Analytics
import com.squareup.moshi.Moshi

class PurchaseOrderSync(
    private val caller: BillingRepository,
    private val arg: List<Purchase>?
) {

    suspend operator fun invoke() {

        arg?.forEach { p ->

            for (productId in p.products) {

                // Products whose details are not cached are skipped, so no request is sent for
                // them.
                val productDetails = caller.productDetails.find { it.productId == productId } ?: continue

                // Subscriptions use the first offer's first pricing phase with a nonzero price, so
                // zero-priced phases are passed over; for example, phases [0, 4990000] give
                // 4990000 micros.
                val productDetail = when (productDetails.productType) {
                    BillingClient.ProductType.INAPP -> productDetails.oneTimePurchaseOfferDetails?.let { Pair(it.priceCurrencyCode, it.priceAmountMicros) }
                    else -> productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.find { it.priceAmountMicros != 0.toLong() }?.let {
                        Pair(it.priceCurrencyCode, it.priceAmountMicros)
                    }
                }
                // When no pricing is found, the amount is -1 and the currency is "not found".
                // Otherwise the amount stays in micros and is sent as a string such as "4990000".
                val priceAmount = productDetail?.second ?: -1
                val currencyCode = productDetail?.first ?: "not found"
                val order = if (productDetails.productType == BillingClient.ProductType.INAPP) "1" else "2"

                // I. Build the order request
                val orderRequest = PremiumOrderRequest(
                    amount = "$priceAmount",
                    currency = currencyCode,
                    order = order,
                    product = productId,
                    purchase = p.purchaseToken,
                    purchaseOrderId = p.orderId ?: "",
                )

                // II. Submit the order
                val orderResponse = PremiumRepository.safeCall(PremiumState.defaultFont.value as PremiumScope) { reportOrderTracking(orderRequest) }
                if (orderResponse is PremiumError) {

                    // The key holds only one request, so each product's result overwrites whatever
                    // an earlier product stored.
                    AppContext.putStringPreference("RETRY_ORDER_REQUEST", Moshi.Builder().build().adapter(
                        PremiumOrderRequest::class.java).toJson(orderRequest))
                    // the Bundle of app.dispatch.SwitchedCallback's kind 20
                    Analytics.logEvent("error_order_api") {
                        putString("errorreason", orderResponse.message)
                        putString("orderid", p.orderId)
                    }
                }
                // Clear the pending retry
                else {
                    // An empty string marks that no retry is pending.
                    AppContext.putStringPreference("RETRY_ORDER_REQUEST", "")
                }
            }
        }
    }
}
