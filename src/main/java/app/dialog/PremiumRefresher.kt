package app.dialog

import app.billing.PremiumManager

class PremiumRefresher {

    suspend operator fun invoke() {
        PremiumManager.instance
            .apply {
                // Requests the details of every id the manager lists.
                syncBilling()
            }
    }
}
