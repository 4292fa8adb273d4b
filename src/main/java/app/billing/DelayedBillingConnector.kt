package app.billing

import app.setup.SetupUtils

class DelayedBillingConnector(
    private val repo: BillingRepository
) {

    suspend fun connect() {
        // Waits two seconds before starting the billing connection.
        SetupUtils.delay(2000)
        repo.billingClient.startConnection(repo)
    }
}
