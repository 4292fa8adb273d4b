package app.dialog

import app.billing.PremiumManager

class PremiumRefresher {

    suspend operator fun invoke() {
        PremiumManager.instance
            .apply {
                // Requests every id the manager lists in productIds.
                fetchProducts(productIds)
            }
    }
}
