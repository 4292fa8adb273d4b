package app.coroutines

import com.example.common.http.PremiumOrderRequest
import premium.PremiumScope

/**
 * Sends the given order through PremiumScope; callers supply the request.
 */
suspend fun PremiumScope.postPremiumOrder(request: PremiumOrderRequest) {
    sendPremiumOrder(request)
}
