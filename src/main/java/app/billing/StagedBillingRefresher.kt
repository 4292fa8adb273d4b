package app.billing

import app.setup.SetupUtils

class StagedBillingRefresher(
    private val repo: BillingRepository
) {

    suspend fun refresh() {

        // Waits one second, then loads product info before restoring purchases.
        SetupUtils.delay(1000)

        repo.getProductInfo()

        repo.restorePurchases()
    }
}
