/*
 * Retries one premium order stored as JSON under RETRY_ORDER_REQUEST by posting it through
 * PremiumRepository.safeCall. A PremiumError keeps the JSON and logs error_order_api with the
 * order id and message, and any other result clears the key.
 */
package app.coroutines

import analytics.Analytics
import com.example.common.http.PremiumOrderRequest
import app.home.AppContext as AppPrefs
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import app.result.PremiumError
import app.result.PremiumRepository
import app.result.PremiumState
import app.result.PremiumScope

suspend fun CoroutineScope.retryOrderRequest() {
    val retryOrderJson = AppPrefs.getString("RETRY_ORDER_REQUEST", "")
    if (retryOrderJson.isBlank()) return

    val request = Moshi.Builder().build()
        .adapter(PremiumOrderRequest::class.java)
        .fromJson(retryOrderJson)
    // A null parse result returns early and leaves the stored JSON untouched.
    if (request == null) return

    val premiumApi = (PremiumState.defaultFont.value as PremiumScope)
    val result = PremiumRepository.safeCall(premiumApi) { postPremiumOrder(request) }
    // A failed call keeps the stored request for the next retry
    if (result is PremiumError) {
        AppPrefs.putString("RETRY_ORDER_REQUEST", retryOrderJson)
        Analytics.logEvent("error_order_api") {
            putString("order_request", request.purchaseOrderId)
            putString("error", result.message)
        }
    } else {
        // Clearing makes the next call stop at the blank check.
        AppPrefs.putString("RETRY_ORDER_REQUEST", "")
    }
}
