/*
 * Waits two seconds, then starts the billing client connection with the repository as listener.
 */
package app.billing

import kotlinx.coroutines.delay

class DelayedBillingConnector(
    private val repo: BillingRepository
) {

    suspend fun connect() {
        delay(2000)
        repo.billingClient.startConnection(repo)
    }
}
