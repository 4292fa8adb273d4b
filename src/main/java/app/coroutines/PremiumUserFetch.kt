package app.coroutines

import com.example.common.http.PremiumUserRequest
import premium.PremiumScope

/**
 * Runs inside PremiumScope, so the request goes through that scope's sender.
 */
suspend fun PremiumScope.fetchPremiumUser() {
    sendPremiumUser(PremiumUserRequest())
}
