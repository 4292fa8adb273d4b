/*
 * Waits one second, reloads product information, then restores purchases, in that order.
 */
package app.billing

import kotlinx.coroutines.delay

class StagedBillingRefresher(
    private val repo: BillingRepository
) {

    suspend fun refresh() {

        delay(1000)

        repo.getProductInfo()

        repo.restorePurchases()
    }
}
