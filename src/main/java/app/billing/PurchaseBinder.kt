/*
 * Acknowledges each purchase through the repository, then, if a listener is set, starts its sync
 * with the purchases' non-null order ids and true.
 */
package app.billing

import com.android.billingclient.api.Purchase

class PurchaseBinder(
    private val repository: BillingRepository,
    private val purchases: List<Purchase>?
) {

    suspend fun bind() {
        purchases?.forEach { purchase ->
            repository.acknowledgePurchase(purchase)
        }

        repository.listener?.let { listener ->
            val productIds: MutableList<String>? = purchases?.mapNotNull { it.orderId }?.toMutableList()
            listener.startSync(
                productIds,
                true
            )
        }
    }
}
