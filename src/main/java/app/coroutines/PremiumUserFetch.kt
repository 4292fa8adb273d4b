/*
 * Calls reportUserTracking on the receiving PremiumScope with a newly built PremiumUserRequest.
 */
package app.coroutines

import com.example.common.http.PremiumUserRequest
import app.result.PremiumScope

suspend fun PremiumScope.fetchPremiumUser() {
    reportUserTracking(PremiumUserRequest())
}
