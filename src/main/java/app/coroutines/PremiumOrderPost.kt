/*
 * Hands the given order request to reportOrderTracking on the receiving PremiumScope.
 */
package app.coroutines

import com.example.common.http.PremiumOrderRequest
import app.result.PremiumScope

suspend fun PremiumScope.postPremiumOrder(request: PremiumOrderRequest) {
    reportOrderTracking(request)
}
