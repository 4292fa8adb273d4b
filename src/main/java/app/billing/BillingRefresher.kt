/*
 * Asks the billing repository to reload product information, nothing more.
 */
package app.billing

class BillingRefresher(
    private val repo: BillingRepository
) {

    suspend fun refresh() {
        repo.getProductInfo()
    }
}
